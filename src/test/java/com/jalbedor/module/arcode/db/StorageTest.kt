package com.jalbedor.module.arcode.db

import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.main.CreateQrActivity
import com.jalbedor.module.base.sm.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.Executors

/** The databases QrCodeInit built at process start (androidx.startup, as the manifest declares it). */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /** Room refuses queries on the main thread, which is the test's thread. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun startUpBuildsBothDatabasesAndTheImageFolder() {
        assertEquals(CreateQrActivity::class.java.name, AppConstant.main_Act)
        assertTrue(QrCodeInit.path!!.isDirectory)
        assertTrue(io { QrCodeInit.remarkDB!!.remarkDao().select(10, 0) }.isEmpty())
    }

    @Test
    fun qrCodeRecordsByTypeAndDelete() = io {
        val dao = QrCodeInit.databaseBuilder!!.dataDao()
        val made = QrCodeData(DATA_TYPE.TYPE_WIFI, "/a.png", "ssid", "pwd", data = Date(1))
        val scanned = QrCodeData(DATA_TYPE.TYPE_SCAN, "/b.png", "text", data = Date(2))
        dao.insert(made)
        dao.insert(scanned)
        assertEquals(listOf(scanned), dao.selectType(DATA_TYPE.TYPE_SCAN.type))
        assertEquals(listOf(made), dao.selectUnType(DATA_TYPE.TYPE_SCAN.type))
        dao.del(made)
        assertTrue(dao.selectUnType(DATA_TYPE.TYPE_SCAN.type).isEmpty())
    }

    @Test
    fun templatesAndRemarksFromTheAssetDatabase() = io {
        val db = QrCodeInit.remarkDB!!
        val logo = TempModel("/logo.png", "", "", TempModel_Type.LOGO.name)
        logo.id = db.tempDao().insert(logo)
        val first = db.tempDao().insert(TempModel("/t1.png", "10x10", "90x90", TempModel_Type.TEMP.name))
        val second = db.tempDao().insert(TempModel("/t2.png", "10x10", "90x90", TempModel_Type.TEMP.name))
        assertEquals(listOf(second, first), db.tempDao().select(TempModel_Type.TEMP.name, 10, 0)!!.map { it.id })
        assertEquals("/logo.png", db.tempDao().select(TempModel_Type.LOGO.name, 10, 0)!!.single().pic)
        db.tempDao().del(logo)
        assertTrue(db.tempDao().select(TempModel_Type.LOGO.name, 10, 0)!!.isEmpty())

        val old = Remark("old", Date(1))
        old.id = db.remarkDao().insert(old)
        db.remarkDao().insert(Remark("new", Date(2)))
        assertEquals(listOf("new", "old"), db.remarkDao().select(10, 0).map { it.text })
        db.remarkDao().update(old.copy(time = Date(3)))
        assertEquals(listOf("old", "new"), db.remarkDao().select(10, 0).map { it.text })
    }
}
