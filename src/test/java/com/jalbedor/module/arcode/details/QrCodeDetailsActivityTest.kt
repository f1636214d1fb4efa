package com.jalbedor.module.arcode.details

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.data.BaseVar
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QrCodeDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(data: QrCodeData) = Robolectric.buildActivity(
        QrCodeDetailsActivity::class.java, Intent(app, QrCodeDetailsActivity::class.java).putExtra("data", data)
    ).setup().get()

    @Test
    fun showsCopiesAndSharesTheRecord() {
        val png = File(app.getExternalFilesDir(null), "1.png").apply { writeBytes(byteArrayOf(1)) }
        val activity = open(QrCodeData(DATA_TYPE.TYPE_WIFI, png.path, "home", "secret", str7 = "my wifi"))
        assertEquals("my wifi", activity.requireViewById<TextView>(R.id.details_remark).text)
        val content = activity.requireViewById<TextView>(R.id.details_content)
        assertEquals("账号：home\n密码：secret", content.text)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.details_pre).visibility)

        content.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("账号：home\n密码：secret", clip.getItemAt(0).text)

        activity.requireViewById<View>(R.id.details_share).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(byteArrayOf(1).toList(), app.contentResolver.openInputStream(uri)!!.readBytes().toList())
    }

    @Test
    fun previewOnlyForLovePages() {
        val love = open(QrCodeData(DATA_TYPE.TYPE_HTTP, "/x.png", BaseVar.share_love + "?p=a#/"))
        assertEquals(View.VISIBLE, love.requireViewById<View>(R.id.details_pre).visibility)
        val other = open(QrCodeData(DATA_TYPE.TYPE_HTTP, "/x.png", "https://a.cn"))
        assertEquals(View.GONE, other.requireViewById<View>(R.id.details_pre).visibility)
    }
}
