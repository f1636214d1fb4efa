/*
 * Checks the two Room databases QrCodeInit builds at start-up: first the state straight after
 * start-up, then round trips of rows through the record, picture and remark daos. Every database
 * call runs inside offMain, since Room refuses the main thread.
 */
package com.jalbedor.module.arcode.db

import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.main.CreateQrActivity
import com.jalbedor.module.arcode.offMain
import com.jalbedor.module.base.sm.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The databases QrCodeInit built at process start (androidx.startup, as the manifest declares it). */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun startUpBuildsBothDatabasesAndTheImageFolder() {
        // Start-up also sets CreateQrActivity as the main activity in the shared constant.
        assertEquals(CreateQrActivity::class.java.name, AppConstant.main_Act)
        assertTrue(QrCodeInit.path!!.isDirectory)
        // No remarks exist at start.
        assertTrue(offMain { QrCodeInit.remarkDB!!.remarkDao().select(10, 0) }.isEmpty())
        // the built-in pictures ship with it: two of each type, served by stubs/feedbackserver
        for (type in TempModel_Type.values()) {
            val pics = offMain { QrCodeInit.remarkDB!!.tempDao().select(type.name, 10, 0)!!.map { it.pic } }
            // Only rows served from the local picture server are counted, so rows added elsewhere
            // cannot change the count.
            assertEquals(type.name, 2, pics.count { it.startsWith("http://localhost:8096/pictures/") })
        }
    }

    @Test
    fun recordsTemplatesAndRemarksGoInAndComeBack() = offMain {
        val dao = QrCodeInit.qrCodeDB!!.dataDao()
        // Fixed Date values keep row equality independent of the clock.
        val made = QrCodeData(DATA_TYPE.TYPE_WIFI, "/a.png", "ssid", "pwd", data = Date(1))
        val scanned = QrCodeData(DATA_TYPE.TYPE_SCAN, "/b.png", "text", data = Date(2))
        dao.insert(made)
        dao.insert(scanned)
        // selectType returns rows of the given type, selectUnType all the others.
        assertEquals(listOf(scanned), dao.selectType(DATA_TYPE.TYPE_SCAN.type))
        assertEquals(listOf(made), dao.selectUnType(DATA_TYPE.TYPE_SCAN.type))
        dao.del(made)
        assertTrue(dao.selectUnType(DATA_TYPE.TYPE_SCAN.type).isEmpty())

        val temps = QrCodeInit.remarkDB!!.tempDao()
        fun ids(type: TempModel_Type) = temps.select(type.name, 10, 0)!!.map { it.id }
        val shipped = ids(TempModel_Type.TEMP)
        val logos = ids(TempModel_Type.LOGO)
        val logo = TempModel("/logo.png", "", "", TempModel_Type.LOGO.name).apply { id = temps.insert(this) }
        val first = temps.insert(TempModel("/t1.png", "10x10", "90x90", TempModel_Type.TEMP.name))
        val second = temps.insert(TempModel("/t2.png", "10x10", "90x90", TempModel_Type.TEMP.name))
        // Newest insert first, then the built-in rows; the LOGO row stays out because select
        // filters by type.
        assertEquals(listOf(second, first) + shipped, ids(TempModel_Type.TEMP))
        temps.del(logo)
        assertEquals(logos, ids(TempModel_Type.LOGO))

        val remarks = QrCodeInit.remarkDB!!.remarkDao()
        val old = Remark("old", Date(1)).apply { id = remarks.insert(this) }
        remarks.insert(Remark("new", Date(2)))
        assertEquals(listOf("new", "old"), remarks.select(10, 0).map { it.text })
        // Moving old's time from 1 to 3 puts it ahead of new (2): remarks are read newest time
        // first, not by insertion.
        remarks.update(old.copy(time = Date(3)))
        assertEquals(listOf("old", "new"), remarks.select(10, 0).map { it.text })
    }
}
