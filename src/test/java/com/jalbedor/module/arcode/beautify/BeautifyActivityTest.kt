/*
 * Drives the beautify screen end to end: its list loads the built-in templates, the chosen
 * template travels with each started intent, and a picked gallery picture is decoded as a QR code.
 * The pick helper answers the picker's request itself, with a PNG registered on the content
 * resolver under the picked item's uri. Native graphics mode gives real bitmaps, so pictures can
 * be encoded, compressed and decoded for real.
 */
package com.jalbedor.module.arcode.beautify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.adapter.TempAdapter
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import com.jalbedor.module.arcode.idleUntil
import com.jalbedor.module.arcode.pictures
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.arcode.qrfun.FunActivity
import com.jalbedor.module.three.camera.PictureSelectActivity
import com.ypx.imagepicker.bean.ImageItem
import com.yzq.zxinglibrary.encode.CodeCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import com.jalbedor.module.three.R as ThreeR

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeautifyActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    // the built-in templates, newest first
    private val shipped = pictures(TempModel_Type.TEMP)
    /**
     * Built in a field initialiser, so each test gets a fresh activity after shipped has been
     * read.
     */
    private val activity = Robolectric.buildActivity(BeautifyActivity::class.java).setup().get()
    private val adapter = activity.requireViewById<RecyclerView>(R.id.main_list).adapter as TempAdapter

    /** 开始美化 → 相册 → the user picks [picture]. */
    private fun pick(picture: Bitmap) {
        // Start opens a source dialog; its album button sends a request to PictureSelectActivity.
        activity.requireViewById<View>(R.id.main_start_btn).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().requireViewById<View>(ThreeR.id.picture_select).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PictureSelectActivity::class.java.name, request.intent.component!!.className)
        // Cleared so the next started activity the tests look for is the editor, not this picker
        // request.
        shadowOf(activity).clearNextStartedActivities()
        val item = ImageItem().apply { id = 7 }
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The activity opens the item's uri, so the PNG bytes are served from there.
        shadowOf(app.contentResolver).registerInputStream(item.uri, png.inputStream())
        // The item comes back in a list extra named paths, as the picker returns it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("paths", arrayListOf(item)))
    }

    @Test
    fun decodesThePickedCodeIntoTheEditorWithTheChosenTemplate() {
        // The list fills from a background read; the extra idle lets any second delivery land, so
        // a list loaded twice would fail the next check.
        idleUntil { adapter.data.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        assertEquals(shipped.map { it.pic }, adapter.data.map { it.pic }) // listed once, whole
        val template = shipped.first()

        // Tapping the first row selects that template before create is pressed.
        activity.requireViewById<RecyclerView>(R.id.main_list).getChildAt(0).performClick()
        activity.requireViewById<View>(R.id.main_create_btn).performClick()
        val make = shadowOf(activity).nextStartedActivity
        assertEquals(FunActivity::class.java.name, make.component!!.className)
        assertEquals(template.pic, make.getParcelableExtra<TempModel>("tmp")!!.pic)

        // A 400 px code of this text from the library's own encoder, so decoding must give the
        // same text back.
        pick(CodeCreator.createQRCode("美化 me", 400, 400, null))
        // Decoding runs off the main thread, and the editor starts once it posts back.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(QrCodeActivity::class.java.name, editor.component!!.className)
        val data = editor.getParcelableExtra<QrCodeData>("data")!!
        // Plain text is classed as TYPE_TEXT, with the text in str0.
        assertEquals(DATA_TYPE.TYPE_TEXT to "美化 me", data.type to data.str0)
        assertEquals(template.pic, editor.getParcelableExtra<TempModel>("tmp")!!.pic)
    }

    @Test
    fun aPictureWithoutACodeOffersToPickAgain() {
        // An all-white picture holds no code, so decoding fails.
        pick(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // Waits for the failure dialog's button; pressing it must bring back the source dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.message_btn) != null }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.message_btn).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().requireViewById<View>(ThreeR.id.picture_select) // the picker again
    }
}
