package com.jalbedor.module.three

import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.three.about.AboutActivity
import com.jalbedor.module.three.turnatble.JObject
import com.jalbedor.module.three.turnatble.TurnatbleActivity
import com.jalbedor.module.three.utils.ActionHttp
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreeScreensTest {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun turntableLoadsTheConfiguredPageWithItsBridge() {
        ActionHttp.setValue("s4", "https://wheel.example/")
        val page = Robolectric.buildActivity(TurnatbleActivity::class.java).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webview_main))
        assertEquals("https://wheel.example/", web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("sm") is JObject)
    }

    @Test
    fun aboutPageShowsTheVersionAndGoesBack() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("1.0", about.findViewById<TextView>(R.id.three_version)!!.text.toString())
        about.findViewById<TitleBar>(R.id.about_title)!!.getChildAt(0).performClick()
        assertTrue(about.isFinishing)
    }
}
