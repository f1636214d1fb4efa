/*
 * Checks the turntable web page, the About page and several dialogs, with utilcode initialised
 * before every test. The turntable test sets the URL through ActionHttp under key s4 before
 * building the activity. It then checks the load, the JavaScript bridge named sm, and how the
 * WebViewClient treats a login scheme that no installed app handles. The last test hosts a
 * WebFragment in a plain AppCompatActivity and opens the coin, VIP and colour dialogs on that same
 * activity.
 */
package com.jalbedor.module.three

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.arcode.data.Colors
import com.jalbedor.module.three.about.AboutActivity
import com.jalbedor.module.three.dialog.ColorSelectDialog
import com.jalbedor.module.three.dialog.SmVIPMessageDialog
import com.jalbedor.module.three.reward.GetCoinDialog
import com.jalbedor.module.three.turnatble.JObject
import com.jalbedor.module.three.turnatble.TurnatbleActivity
import com.jalbedor.module.three.utils.ActionHttp
import com.jalbedor.module.three.web.WebFragment
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThreeScreensTest {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun turntableLoadsTheConfiguredPageWithItsBridge() {
        // Set before the activity is built, because the page loads this value during setup.
        ActionHttp.setValue("s4", "https://wheel.example/")
        val page = Robolectric.buildActivity(TurnatbleActivity::class.java).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webview_main))
        assertEquals("https://wheel.example/", web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("sm") is JObject)

        // the page's login link, on a device with no app for it: the page stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Implements the interface directly; the URL carries the custom scheme under test.
        val login = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("wtloginmqq://ptlogin/qlogin")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the URL itself, so the WebView does not load it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.webview_main), login))
        assertFalse(page.isFinishing)
    }

    @Test
    fun aboutPageShowsTheVersionAndGoesBack() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("1.0", about.findViewById<TextView>(R.id.three_version)!!.text.toString())
        // Child 0 of the TitleBar is clicked as its back control, which finishes the page.
        about.findViewById<TitleBar>(R.id.about_title)!!.getChildAt(0).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun webPageCoinVipAndColourDialogsShowWhatTheyAreGiven() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Fields are set before commitNow, which creates the view at once, so the load, title and
        // top height below reflect them.
        val web = WebFragment().apply { mUrl = "https://page.example/"; mTitle = "活动"; mTop = 24 }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, web).commitNow()
        assertEquals("https://page.example/", shadowOf(web.binding.mWebView).lastLoadedUrl)
        // mTop becomes the top spacer's height in pixels: 24.
        assertEquals("活动" to 24, web.binding.webTitle.centerText.text.toString() to web.binding.webTop.layoutParams.height)

        var got = 0
        val coin = GetCoinDialog(activity, "50", 0) { got++ }.apply { show() }
        // Idling lets layout run, so the widths checked below are non-zero.
        ShadowLooper.idleMainLooper()
        val text = coin.requireViewById<TextView>(R.id.content)
        val button = coin.requireViewById<TextView>(R.id.tv_get)
        assertEquals("恭喜您，已获得50金币，马上就可以提现喽", text.text.toString())
        // Both views must have been laid out with a width, not merely exist.
        assertTrue(text.width > 0 && button.width > 0)
        button.performClick()
        assertEquals(1, got)
        // One click fires the callback once and dismisses the dialog.
        assertFalse(coin.isShowing)

        // message() and btn() each return the dialog, so the calls chain before show().
        val vip = SmVIPMessageDialog(activity).message("会员已开通").btn("好的").apply { show() }
        assertEquals("会员已开通" to "好的", vip.requireViewById<TextView>(R.id.message).text.toString() to vip.requireViewById<TextView>(R.id.bt_ok).text.toString())
        vip.requireViewById<View>(R.id.bt_ok).performClick()
        assertFalse(vip.isShowing)

        val picked = mutableListOf<Int>()
        val colours = ColorSelectDialog(activity).apply { setSelectColorListener { picked += it }; show() }
        ShadowLooper.idleMainLooper()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the first page's item
        // view is itself a RecyclerView of colours.
        val page = (colours.requireViewById<ViewPager2>(R.id.color_pager).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        // The first page lists the keys of textColorMap_2 in map order.
        assertEquals(Colors.textColorMap_2.keys.toList(), (page.adapter as ColorSelectDialog.ColorListAdapter).data)
        // Clicking position 2 passes that key to the listener and dismisses the dialog.
        page.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(Colors.textColorMap_2.keys.elementAt(2)), picked)
        assertFalse(colours.isShowing)
    }
}
