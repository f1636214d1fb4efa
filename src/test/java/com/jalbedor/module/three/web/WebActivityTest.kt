/*
 * Tests WebActivity as the replacement ARouter opens it. Building the "/three/web" route with a
 * "uri" extra must start WebActivity, whose WebView loads that uri and whose TitleBar shows the
 * title the page reports. A second test checks that a JavaScript alert becomes a native
 * AlertDialog whose positive button confirms the JsResult.
 */
package com.jalbedor.module.three.web

import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.jalbedor.module.three.R
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun routeOpensPageAndShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        // navigation() only starts the activity through the application and returns null; the
        // started intent is read back next and used to build the activity.
        ARouter.getInstance().build("/three/web").withString("uri", "https://example.com/love").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.three_web)!!
        assertEquals("https://example.com/love", shadowOf(web).lastLoadedUrl)
        // Calls the activity's chrome client as a loaded page would, then reads the centre text of
        // the title bar.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "表白")
        assertEquals("表白", activity.findViewById<TitleBar>(R.id.web_title)!!.centerText.text)
    }

    @Test
    fun pageAlertIsShownAndAnswered() {
        ARouter.init(RuntimeEnvironment.getApplication())
        // Built with no extras; only its chrome client is used here.
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get().findViewById<WebView>(R.id.three_web)!!
        var confirmed: Boolean? = null
        // The JsResult records its result once it is confirmed or cancelled; returning true tells
        // the WebView that the client shows the alert itself.
        assertTrue(shadowOf(web).webChromeClient.onJsAlert(web, null, "你好", JsResult { confirmed = it.result }))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("你好", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The answer may be posted, so the looper runs before the check.
        ShadowLooper.idleMainLooper()
        assertEquals(true, confirmed)
    }
}
