/*
 * Covers SplashActivity through TestSplash. The scenarios are first-launch consent, the ads-on
 * fallthrough to the countdown, the ad intent extra, the skip and VIP buttons, and
 * CommonPrivacyPolicyDialog with its privacy link. setUp clears SharedPreferences and resets
 * TestSplash's static fields, so mains counts only the gotoMain() calls of the current test. Time
 * is driven by idling the main looper for a given number of millis. press() clicks an AlertDialog
 * button and then runs whatever the click posted.
 */
package com.jalbedor.module.three

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.jalbedor.baselibrary.activity.PrivacyActivity
import com.jalbedor.login.ui.MemberVipActivity
import com.jalbedor.login.ui.utils.SharedPUtils
import com.jalbedor.module.arcode.idleUntil
import com.jalbedor.module.base.sm.AppConstant
import com.jalbedor.module.base.sm.MoreConstant
import com.jalbedor.module.three.dialog.CommonPrivacyPolicyDialog
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Preferences key under which consent is stored as true; tests put it to skip the dialog.
     */
    private val consent = "KEY_IS_SHOW_PRIVACYDIALOG"

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        SPStaticUtils.clear()
        TestSplash.test = false
        TestSplash.mains = 0
        TestSplash.sdkThreads.clear()
    }

    /**
     * Runs main-looper tasks due within the given time and advances the fake clock, so delays and
     * countdowns play out without real waiting.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    /**
     * The cast to the androidx AlertDialog fails if the latest dialog is of another kind.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun press(button: Int) {
        latestDialog().getButton(button).performClick()
        // idle(0) runs the tasks the click posted, such as the move to main.
        idle(0)
    }

    @Test
    fun adsOffFirstLaunchAsksConsentThenGoesToMain() {
        val splash = Robolectric.buildActivity(TestSplash::class.java).setup().get()
        assertEquals(TestSplash::class.java.name, AppConstant.Start_Act)
        // 600 ms pass with no answer: main must not open before the dialog is answered.
        idle(600)
        assertEquals(0, TestSplash.mains)
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(SPStaticUtils.getBoolean(consent))
        // Giving consent does not turn ads on; is_open_ad stays false.
        assertFalse(SPStaticUtils.getBoolean("is_open_ad"))
        assertEquals(1, TestSplash.mains)
        assertTrue(splash.isFinishing)
        // the SDKs start on a thread of their own, in this launch only
        idleUntil { TestSplash.sdkThreads.isNotEmpty() }
        // single() also checks that initSDK ran exactly once.
        assertNotEquals(Looper.getMainLooper().thread, TestSplash.sdkThreads.single())
    }

    @Test
    fun adsOnFallThroughEveryNetworkToTheCountdown() {
        TestSplash.test = true
        SPStaticUtils.put(consent, true)
        // The field is static and outlives this test, hence the reset in finally.
        MoreConstant.CSJ_APPID = "csj"
        try {
            val splash = Robolectric.buildActivity(TestSplash::class.java).setup().get()
            splash.adsOn(2)
            // With no ad shown, the countdown decides: the splash is still open at 3000 ms and has
            // gone to main once by 4000 ms.
            idle(3000)
            assertFalse(splash.isFinishing)
            idle(1000)
            assertEquals(1, TestSplash.mains)
            assertTrue(splash.isFinishing)
        } finally {
            MoreConstant.CSJ_APPID = ""
        }
    }

    @Test
    fun adExtraCapsAndSkipLeaveAtOnce() {
        SPStaticUtils.put(consent, true)
        TestSplash.test = true
        fun launch(ad: String?) = Robolectric.buildActivity(TestSplash::class.java,
            Intent(RuntimeEnvironment.getApplication(), TestSplash::class.java).putExtra("ad", ad)).setup().get()
        // "close" sends the splash to main at once.
        launch("close")
        idle(0)
        assertEquals(1, TestSplash.mains)
        // Four day_open launches add only one main, from the fourth launch; the first three wait.
        repeat(4) { launch("day_open") }
        idle(0)
        assertEquals("only the 4th open of the day goes on at once", 2, TestSplash.mains)
        // A launch without the ad extra stays until skip is pressed.
        launch(null).findViewById<View>(R.id.skipButton_sdk)!!.performClick()
        idle(0)
        assertEquals(3, TestSplash.mains)
        // initSDK ran in none of these launches.
        assertTrue(TestSplash.sdkThreads.isEmpty())
    }

    @Test
    fun vipButtonOpensTheBillingStandInWhichAnswersUnpaid() {
        val splash = Robolectric.buildActivity(TestSplash::class.java).setup().get()
        splash.findViewById<View>(R.id.vipButton_sdk)!!.performClick()
        val vipIntent = shadowOf(splash).nextStartedActivity
        // The VIP screen, built from the intent the splash started, must finish at once with
        // RESULT_CANCELED and leave the user not VIP.
        val vip = Robolectric.buildActivity(MemberVipActivity::class.java, vipIntent).setup().get()
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
        assertFalse(SharedPUtils.getIsVip(vip))
    }

    @Test
    fun refusingConsentLeavesAndGivenConsentGoesStraightOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var agreed = 0
        // With no stored consent the dialog shows, and the callback waits for an answer.
        CommonPrivacyPolicyDialog.show(activity) { agreed++ }
        // Refusing finishes the host activity and stores no consent.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
        assertFalse(SPStaticUtils.getBoolean(consent))
        SPStaticUtils.put(consent, true)
        // With consent stored, show() calls the callback at once with no dialog; agreed goes from
        // 0 to 1 only here.
        CommonPrivacyPolicyDialog.show(activity) { agreed++ }
        assertEquals(1, agreed)
    }

    @Test
    fun privacyLinkOpensThePageWithItsTitleAndDocument() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CommonPrivacyPolicyDialog.show(activity) {}
        val message = latestDialog().findViewById<TextView>(android.R.id.message)!!
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)[1].onClick(message)
        // The second clickable span ([1]) was clicked; the page built from the intent it started
        // must show the title and a document starting with the same heading.
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", page.findViewById<TitleBar>(R.id.privacy_title)!!.centerText.text.toString())
        val document = page.findViewById<TextView>(R.id.privacy_content)!!.text.toString()
        assertTrue(document.startsWith("隐私政策") && document.contains("相机"))
    }
}
