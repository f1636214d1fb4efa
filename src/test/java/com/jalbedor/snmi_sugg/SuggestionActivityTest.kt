/*
 * Tests the feedback screen against a local FeedbackServer started for each test.
 * ApiUtils.URL_API_PROPERTY points the app's API at that server and is cleared afterwards. submit
 * fills the content and phone fields and presses send, and awaitToast polls for the toast, because
 * the answer arrives asynchronously. The cases are acceptance, a blank text refused by the screen,
 * an error status, an unreachable server, and the server's own refusal of empty content.
 */
package com.jalbedor.snmi_sugg

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.utils.ApiUtils
import com.jalbedor.qrcode.R
import com.sun.net.httpserver.HttpServer
import feedbackserver.FeedbackServer
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

/** Feedback as MineFragment starts it, sent to the replacement server in stubs/feedbackserver. */
@RunWith(RobolectricTestRunner::class)
class SuggestionActivityTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        server = FeedbackServer.start(0)
        System.setProperty(ApiUtils.URL_API_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ApiUtils.URL_API_PROPERTY)
    }

    /**
     * Builds the screen with a kf number and the callback class name, types content and a phone
     * number, and presses send; it returns at once without waiting for the answer.
     */
    private fun submit(content: String): SuggestionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SuggestionActivity::class.java)
            .putExtra("kfNumber", "is_me--").putExtra("clzName", SuggestionCallBack::class.java.name)
        val activity = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.sugg_content)!!.setText(content)
        activity.findViewById<EditText>(R.id.sugg_phone)!!.setText("13800000000")
        activity.findViewById<android.view.View>(R.id.sugg_submit)!!.performClick()
        return activity
    }

    private fun awaitToast(): String {
        // Up to 500 rounds of 20 ms, about ten seconds; each round runs posted main-thread work
        // and stops at the first toast seen.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // This return leaves awaitToast itself, because repeat is inline.
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no toast")
    }

    @Test
    fun feedbackAcceptedByServer() {
        val activity = submit("扫码很快")
        assertEquals("反馈成功，感谢您的建议", awaitToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyTextRefusedOnScreen() {
        val activity = submit("  ")
        assertEquals("请输入反馈内容", awaitToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun serverErrorAndNetworkFailureTold() {
        // a server that answers with an error (here: 404, nothing at that address)
        System.setProperty(ApiUtils.URL_API_PROPERTY, "http://127.0.0.1:${server.address.port}/none/")
        submit("扫码很快")
        assertEquals("提交失败，请检查网络设置", awaitToast())
        // Clears the first toast, so awaitToast cannot hand it back for the second submit.
        ShadowToast.reset()
        // With the server stopped the port refuses connections, which is the network-failure case;
        // the same message is expected.
        server.stop(0)
        val activity = submit("扫码很快")
        assertEquals("提交失败，请检查网络设置", awaitToast())
        // After the failure the send button must be enabled again, so the user can retry.
        assertTrue(activity.findViewById<android.view.View>(R.id.sugg_submit)!!.isEnabled)
    }

    @Test
    fun emptyContentRefusedByServer() {
        var answer: String? = null
        // Calls the callback directly with empty content, so the refusal comes from the server and
        // not from the screen.
        SuggestionCallBack().submit("", "", object : SuggestionSubmit.Result {
            override fun onSuccess(msg: String?) { answer = "ok" }
            override fun onFailure(msg: String?) { answer = msg }
        })
        // The same polling as awaitToast: once an answer is set the remaining rounds do nothing,
        // though repeat still counts them out.
        repeat(500) { if (answer == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals("反馈内容不能为空", answer)
    }
}
