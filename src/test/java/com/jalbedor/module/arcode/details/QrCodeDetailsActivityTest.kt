/*
 * Checks the record details screen: it shows the remark and formatted content, copies the content
 * on tap, shares the stored image through a content uri, saves the image to the gallery, and shows
 * a preview button only for love pages. The stored helper runs a record through QrCodeActivity so
 * it gets a real image path, and open starts the details screen with a record in the data extra.
 */
package com.jalbedor.module.arcode.details

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jalbedor.module.arcode.QrCodeInit
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.data.BaseVar
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.idleUntil
import com.jalbedor.module.arcode.offMain
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import com.jalbedor.module.three.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(data: QrCodeData) = Robolectric.buildActivity(
        QrCodeDetailsActivity::class.java, Intent(app, QrCodeDetailsActivity::class.java).putExtra("data", data)
    ).setup().get()

    /** The record that the editor stores for data, as the history list hands it on. */
    private fun stored(data: QrCodeData): QrCodeData {
        // Building the editor with the record makes it write an image and a row in the background;
        // the loop polls the table until that row appears.
        Robolectric.buildActivity(QrCodeActivity::class.java, Intent(app, QrCodeActivity::class.java).putExtra("data", data)).setup()
        var rows = emptyList<QrCodeData>()
        idleUntil { rows = offMain { QrCodeInit.qrCodeDB!!.dataDao().selectAll() }; rows.isNotEmpty() }
        // single fails unless the editor stored exactly one row.
        return rows.single()
    }

    @Test
    fun showsCopiesAndSharesTheRecord() {
        // For a Wi-Fi record str0 and str1 become the account and password lines, and str7 the
        // remark.
        val record = stored(QrCodeData(DATA_TYPE.TYPE_WIFI, str0 = "home", str1 = "secret", str7 = "my wifi"))
        val activity = open(record)
        assertEquals("my wifi", activity.requireViewById<TextView>(R.id.details_remark).text)
        val content = activity.requireViewById<TextView>(R.id.details_content)
        assertEquals("账号：home\n密码：secret", content.text)
        // A Wi-Fi record gets no preview button.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.details_pre).visibility)

        content.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("账号：home\n密码：secret", clip.getItemAt(0).text)

        activity.requireViewById<View>(R.id.details_share).performClick()
        // Share starts a chooser, so the real send intent is read from its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared uri must read back, byte for byte, the file the editor stored.
        assertEquals(File(record.path!!).readBytes().toList(), app.contentResolver.openInputStream(uri)!!.readBytes().toList())
    }

    @Test
    fun savePutsTheImageInTheGallery() {
        val gallery = ByteArrayOutputStream()
        // Bytes the save writes to the first inserted gallery image uri are captured in gallery.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        // An 8x8 all-red PNG is the record's picture.
        val png = File(app.cacheDir, "code.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun save(path: String): CharSequence {
            // Reset so the wait below sees only this save's toast.
            ShadowToast.reset()
            open(QrCodeData(DATA_TYPE.TYPE_TEXT, path, "hello")).requireViewById<View>(R.id.details_save).performClick()
            idleUntil { ShadowToast.getLatestToast() != null }
            // The text is read from the message TextView inside the toast's view.
            return ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text
        }
        assertEquals("保存成功", save(png.path))
        // the gallery holds it as a JPEG: red, give or take
        val pixel = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).getPixel(4, 4)
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16)
        // a record whose picture is gone: the save says it failed
        assertEquals("保存失败", save(File(app.cacheDir, "gone.png").path))
    }

    @Test
    fun previewOnlyForLovePages() {
        // The love page address with a query and fragment added; the button still shows, so an
        // exact-string match would not pass.
        val url = BaseVar.share_love + "?p=a#/"
        val love = open(QrCodeData(DATA_TYPE.TYPE_HTTP, "/x.png", url))
        assertEquals(View.VISIBLE, love.requireViewById<View>(R.id.details_pre).visibility)
        // ARouter is initialised just before the preview press, which then starts WebActivity from
        // the application, hence shadowOf(app) below.
        ARouter.init(app)
        love.requireViewById<View>(R.id.details_pre).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name to url, web.component!!.className to web.getStringExtra("uri"))
        // Any other http address gets no preview.
        val other = open(QrCodeData(DATA_TYPE.TYPE_HTTP, "/x.png", "https://a.cn"))
        assertEquals(View.GONE, other.requireViewById<View>(R.id.details_pre).visibility)
    }
}
