package com.jalbedor.module.three.web

import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.jalbedor.module.three.R
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun routeOpensPageAndShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        ARouter.getInstance().build("/three/web").withString("uri", "https://example.com/love").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.three_web)!!
        assertEquals("https://example.com/love", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient.onReceivedTitle(web, "表白")
        assertEquals("表白", activity.findViewById<TitleBar>(R.id.web_title)!!.centerText.text)
    }
}
