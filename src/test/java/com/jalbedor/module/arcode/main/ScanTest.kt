package com.jalbedor.module.arcode.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.zxing.Result
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.arcode.offMain
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.decode.DecodeImgCallback
import com.yzq.zxinglibrary.decode.DecodeImgThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

// The scan event on the main screen: permission, scanner, and what its result becomes.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildActivity(CreateQrActivity::class.java).setup()
    private val main = controller.get()
    private val dao = QrCodeInit.databaseBuilder!!.dataDao()

    @After
    fun close() {
        controller.destroy()
    }

    private fun scanner(): Intent {
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        assertEquals(200, started.requestCode)
        shadowOf(main).clearNextStartedActivities()
        return started.intent
    }

    @Test
    fun scannedTextIsSavedAsARecordAndShown() {
        FunEvent.scanEvent.post("scan")
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // asked instead of opening the scanner
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivityForResult.intent.action)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        FunEvent.scanEvent.post("scan")
        shadowOf(main).receiveResult(scanner(), Activity.RESULT_OK, Intent().putExtra("codedContent", "扫到 https://a.cn"))
        val details = shadowOf(main).nextStartedActivity
        assertEquals(QrCodeDetailsActivity::class.java.name, details.component!!.className)
        val record = details.getParcelableExtra<QrCodeData>("data")!!
        assertEquals(DATA_TYPE.TYPE_SCAN to "扫到 https://a.cn", record.type to record.str0)
        assertEquals(listOf(record), offMain { dao.selectAll() })
        // the code is drawn again and saved under the app's folder
        assertEquals(QrCodeInit.path, File(record.path!!).parentFile)
        var text: String? = null
        DecodeImgThread(record.path, object : DecodeImgCallback {
            override fun onImageDecodeSuccess(result: Result) { text = result.text }
            override fun onImageDecodeFailed() {}
        }).run()
        assertEquals("扫到 https://a.cn", text)
    }

    @Test
    fun emptyResultOffersToScanAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        FunEvent.scanEvent.post("scan")
        shadowOf(main).receiveResult(scanner(), Activity.RESULT_OK, Intent().putExtra("codedContent", ""))
        assertNull(shadowOf(main).nextStartedActivity)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.message_btn).performClick()
        scanner()
        assertTrue(offMain { dao.selectAll() }.isEmpty())
    }
}
