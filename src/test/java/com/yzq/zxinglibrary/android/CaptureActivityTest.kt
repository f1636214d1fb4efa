/*
 * Checks decoding of a picture picked from the album in CaptureActivity. The album button must ask
 * for ACTION_PICK with request code 10. A blank picture must only toast the scan-failed text and
 * leave the screen open. A QR picture made by CodeCreator must finish the activity with its text
 * in "codedContent". Native graphics mode gives bitmaps real pixels for the PNG round trip and the
 * decoding.
 */
package com.yzq.zxinglibrary.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.jalbedor.module.arcode.idleUntil
import com.yzq.zxinglibrary.R
import com.yzq.zxinglibrary.encode.CodeCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built anew for each test, as JUnit creates a new test instance per method.
     */
    private val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()

    @Test
    fun albumPictureIsDecoded() {
        activity.requireViewById<View>(R.id.albumLayout).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK to 10, pick.intent.action to pick.requestCode)
        // Writes the picture as a PNG into cacheDir and returns a result intent carrying its file
        // uri, as a gallery would.
        fun picked(name: String, picture: Bitmap) = Intent().setData(Uri.fromFile(File(app.cacheDir, name).apply {
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }))

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            picked("none.png", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        // The test waits for the toast rather than checking for it at once.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.zxing_scan_failed), ShadowToast.getTextOfLatestToast())
        // A failed decode must leave the scanner open for another try.
        assertFalse(activity.isFinishing)

        // The same pick intent again, this time with a 400 by 400 QR code of known text.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked("code.png", CodeCreator.createQRCode("相册 code", 400, 400, null)))
        idleUntil { activity.isFinishing }
        assertEquals("相册 code", shadowOf(activity).resultIntent.getStringExtra("codedContent"))
    }
}
