package com.jalbedor.module.arcode.db

import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.main.CreateQrActivity
import com.jalbedor.module.arcode.offMain
import com.jalbedor.module.base.sm.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The databases QrCodeInit built at process start (androidx.startup, as the manifest declares it). */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun startUpBuildsBothDatabasesAndTheImageFolder() {
        assertEquals(CreateQrActivity::class.java.name, AppConstant.main_Act)
        assertTrue(QrCodeInit.path!!.isDirectory)
        assertTrue(offMain { QrCodeInit.remarkDB!!.remarkDao().select(10, 0) }.isEmpty())
    }
}
