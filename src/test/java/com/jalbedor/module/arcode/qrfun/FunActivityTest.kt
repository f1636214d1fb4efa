/*
 * Drives FunActivity's four pager pages under Robolectric. Each test selects a page, types into
 * its fields and presses the generate button. It then checks one of two outcomes: the toast shown
 * when a required field is empty, or the QrCodeData handed to QrCodeActivity. The activity is
 * built once per test instance with the TempModel extra, and next() checks that the same TempModel
 * id is forwarded to every started editor. toast() must follow a failed next(), because it reads
 * the latest toast only after idling the main looper.
 */
package com.jalbedor.module.arcode.qrfun

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

// Each page checks its required fields, then opens the editor with its QrCodeData ("tmp" rides along).
@RunWith(RobolectricTestRunner::class)
class FunActivityTest {
    /**
     * TempModel carried in the launch intent; only its id (7) is compared later, against the one
     * forwarded to the editor.
     */
    private val tmp = TempModel("/t.png", "1x1", "9x9", "TEMP", 7)
    private val activity = Robolectric.buildActivity(
        FunActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FunActivity::class.java).putExtra("tmp", tmp)
    ).setup().get()

    /**
     * Switches the pager to the index and idles the main looper so the page's fragment is created
     * and attached, then finds that fragment by class; indices 0..3 must match the class list
     * below, or the wrong page comes back.
     */
    private fun page(index: Int): View {
        activity.requireViewById<ViewPager>(R.id.fun_pager).currentItem = index
        ShadowLooper.idleMainLooper()
        val type = listOf(TextFragment::class, CardFragment::class, HttpFragment::class, WifiFragment::class)[index]
        // first{} throws if no fragment of that type is attached yet, which is why the looper idle
        // comes before it.
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    // utilcode's ToastUtils shows its text in its own view
    private fun toast() = ShadowLooper.idleMainLooper().let {
        // If no toast was shown, the safe-call chain ends in null and toString() gives the text
        // "null", so the assertion fails instead of throwing.
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
    }

    private fun View.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /**
     * Returns null when the click started no activity (a required field was empty); otherwise it
     * asserts the target is QrCodeActivity and that the TempModel id came through, then returns
     * the data extra.
     */
    private fun View.next(): QrCodeData? {
        requireViewById<View>(R.id.qrcode_btn).performClick()
        // nextStartedActivity consumes the intent, so each call sees only what was started since
        // the previous call.
        val started = shadowOf(activity).nextStartedActivity ?: return null
        assertEquals(QrCodeActivity::class.java.name, started.component?.className)
        assertEquals(tmp.id, started.getParcelableExtra<TempModel>("tmp")?.id)
        return started.getParcelableExtra("data")
    }

    @Test
    fun textPage() {
        val page = page(0)
        assertNull(page.next())
        assertEquals("请输入文本", toast())
        page.type(R.id.qrcode_input, "hello")
        // The size label shows the typed length: "hello" gives 5.
        assertEquals("5", page.requireViewById<android.widget.TextView>(R.id.fun_text_size).text)
        val data = page.next()!!
        assertEquals(DATA_TYPE.TYPE_TEXT to "hello", data.type to data.str0)
    }

    @Test
    fun cardPageNeedsNameAndPhone() {
        val page = page(1)
        // The name is filled but the phone is not, so the phone check is the one that fails.
        page.type(R.id.qrcode_name, "Li")
        assertNull(page.next())
        assertEquals("请输入电话", toast())
        page.type(R.id.qrcode_phone, "123")
        page.type(R.id.qrcode_company, "Co")
        val data = page.next()!!
        // The slot that was never typed into comes back as an empty string, not null.
        assertEquals(listOf("Li", "123", "Co", ""), listOf(data.str0, data.str1, data.str2, data.str3))
        assertEquals(DATA_TYPE.TYPE_CARD, data.type)
    }

    @Test
    fun httpPageQuickButtons() {
        val page = page(2)
        assertNull(page.next())
        assertEquals("请输入网址", toast())
        // the scheme buttons replace the text, the others append their label
        page.requireViewById<View>(R.id.qrcode_btn_http).performClick()
        page.requireViewById<View>(R.id.qrcode_btn_https).performClick()
        page.requireViewById<View>(R.id.qrcode_btn_www).performClick()
        page.requireViewById<EditText>(R.id.qrcode_http).append("a")
        page.requireViewById<View>(R.id.qrcode_btn_com).performClick()
        val data = page.next()!!
        assertEquals(DATA_TYPE.TYPE_HTTP to "https://www.a.com", data.type to data.str0)
    }

    @Test
    fun wifiPageNeedsNameAndPassword() {
        val page = page(3)
        // The account alone is not enough: the password check fails and no editor starts.
        page.type(R.id.qrcode_wifi_account, "home")
        assertNull(page.next())
        assertEquals("请输入WiFi密码", toast())
        page.type(R.id.qrcode_wifi_pwd, "secret")
        val data = page.next()!!
        assertEquals(listOf(DATA_TYPE.TYPE_WIFI, "home", "secret"), listOf(data.type, data.str0, data.str1))
    }
}
