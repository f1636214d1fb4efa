/*
 * Follows a "scan" posted on FunEvent.scanEvent through the main screen: the camera request, the
 * scanner started with request code 200, album picks inside the scanner, and what the main screen
 * makes of the result. A good scan becomes a TYPE_SCAN record, and its code is redrawn as a
 * picture under QrCodeInit.path, stored, and opened in details. Album is registered under the
 * MediaStore authority, so a picked URI resolves to a file in the cache dir. scanner() pops the
 * started-for-result intent and clears the queue. NATIVE graphics makes zxing encode and decode
 * real bitmaps.
 */
package com.jalbedor.module.arcode.main

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.google.zxing.Result
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.capture.SMCaptureActivity
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.details.QrCodeDetailsActivity
import com.jalbedor.module.arcode.event.FunEvent
import com.jalbedor.module.arcode.offMain
import com.yzq.zxinglibrary.decode.DecodeImgCallback
import com.yzq.zxinglibrary.decode.DecodeImgThread
import com.yzq.zxinglibrary.encode.CodeCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private val dao = QrCodeInit.qrCodeDB!!.dataDao()

    @After
    fun close() {
        // Destroying the main screen stops it from acting on later posts to the process-wide bus.
        controller.destroy()
    }

    private fun scanner(): Intent {
        // This fails with a null pointer if nothing was started for a result.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SMCaptureActivity::class.java.name, started.intent.component!!.className)
        // 200 is the request code the main screen uses, and receiveResult routes the reply by it.
        assertEquals(200, started.requestCode)
        // The queue is cleared so a later peek sees only new starts.
        shadowOf(main).clearNextStartedActivities()
        return started.intent
    }

    /** The device's album: MediaStore gives a picked picture's file (a file of that name in the cache) under DATA. */
    class Album : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores projection and selection and returns one row whose DATA is cacheDir/<last path
         * segment>. A name with no file written still yields its path.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(File(context!!.cacheDir, uri.lastPathSegment!!).path)) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * The write methods do nothing, because the scanner only reads.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Picks the picture in the scanner's album. */
    private fun SMCaptureActivity.pick(name: String, picture: Bitmap?) {
        // A null picture writes nothing, so no file exists at that path.
        picture?.let { p -> File(app.cacheDir, name).outputStream().use { p.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        requireViewById<View>(R.id.albumLayout).performClick()
        val pick = shadowOf(this).nextStartedActivityForResult
        // The picker's reply carries EXTERNAL_CONTENT_URI/<name>, which Album resolves to the
        // cached file.
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name)))
    }

    @Test
    fun albumPicturesAreScannedIntoRecordsAndShown() {
        FunEvent.scanEvent.post("scan")
        // Without the grant, posting "scan" requests only CAMERA.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // asked instead of opening the scanner
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivityForResult.intent.action)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the provider under MediaStore.AUTHORITY, the scanner's lookup of the picked URI
        // reaches Album.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        // Each code goes through the full flow and yields the stored record, so the two records
        // can be compared with the database at the end.
        val records = listOf("扫到 https://a.cn", "第二张").map { code ->
            FunEvent.scanEvent.post("scan")
            val started = scanner()
            val capture = Robolectric.buildActivity(SMCaptureActivity::class.java, started).setup().get()
            // A blank white 300×300 picture holds no code, so the scanner stays open.
            capture.pick("none.png", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
            assertFalse(capture.isFinishing)
            capture.pick("gone.png", null) // no file can be read at its path
            assertFalse(capture.isFinishing)
            // A real QR code of the text, 400×400, makes the scanner finish with a result.
            capture.pick("code.png", CodeCreator.createQRCode(code, 400, 400, null))
            assertTrue(capture.isFinishing)
            // The scanner's result code and intent are handed back to the main screen against the
            // original request.
            shadowOf(main).receiveResult(started, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
            val details = shadowOf(main).nextStartedActivity
            assertEquals(QrCodeDetailsActivity::class.java.name, details.component!!.className)
            val record = details.getParcelableExtra<QrCodeData>("data")!!
            // The record is TYPE_SCAN with the decoded text in str0, even when that text is a
            // link.
            assertEquals(DATA_TYPE.TYPE_SCAN to code, record.type to record.str0)
            // the code is drawn again and saved under the app's folder
            assertEquals(QrCodeInit.path, File(record.path!!).parentFile)
            var text: String? = null
            // Calling run directly decodes on the test thread; text stays null if decoding fails.
            DecodeImgThread(record.path, object : DecodeImgCallback {
                override fun onImageDecodeSuccess(result: Result) { text = result.text }
                override fun onImageDecodeFailed() {}
            }).run()
            assertEquals(code, text)
            record
        }
        // Compared as sets, so the order selectAll returns does not matter; the database holds
        // exactly the two records.
        assertEquals(records.toSet(), offMain { dao.selectAll() }.toSet())
    }

    @Test
    fun emptyResultOffersToScanAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        FunEvent.scanEvent.post("scan")
        // An empty codedContent starts nothing and shows a dialog.
        shadowOf(main).receiveResult(scanner(), Activity.RESULT_OK, Intent().putExtra("codedContent", ""))
        assertNull(shadowOf(main).nextStartedActivity)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.message_btn).performClick()
        // Confirming the dialog starts the scanner again, and scanner() checks that start.
        scanner()
        // No record is stored for an empty result.
        assertTrue(offMain { dao.selectAll() }.isEmpty())
    }
}
