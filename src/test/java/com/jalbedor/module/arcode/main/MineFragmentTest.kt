/*
 * Tests the Mine tab inside the real main screen: the screen each row opens, the share chooser,
 * the rating dialog, the sign-in row for signed-out and signed-in users, and the recommendation
 * switch hiding the home tab's strip. tab selects and idles. click taps, idles and pops the next
 * started intent, so each call consumes at most one recorded start. Login and IndividuationAd
 * preferences outlive the activity, so the @After resets them. NATIVE graphics lets the avatar PNG
 * be written and decoded for real.
 */
package com.jalbedor.module.arcode.main

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.tabs.TabLayout
import com.jalbedor.baselibrary.activity.PrivacyActivity
import com.jalbedor.lib.ui.ad.IndividuationActivity
import com.jalbedor.login.ui.activity.EditeUserActivity
import com.jalbedor.login.ui.utils.SharedPUtils
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.history.HistoryActivity
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.snmi_sugg.SuggestionActivity
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Mine tab as the main screen shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineFragmentTest {
    /**
     * The controller is kept so a test can pause and resume the screen.
     */
    private val main = Robolectric.buildActivity(CreateQrActivity::class.java).setup()
    private val activity = main.get()

    private fun tab(position: Int) {
        activity.findViewById<TabLayout>(R.id.tab)!!.getTabAt(position)!!.select()
        ShadowLooper.idleMainLooper()
    }

    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Returns null when the tap started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @After
    fun reset() {
        // Puts the test login hook back to two false flags with no user.
        SharedPUtils.setForTest(false, false)
        // Clears the IndividuationAd preference, so a switch flipped in one test does not carry
        // into another.
        SPStaticUtils.remove("IndividuationAd")
    }

    @Test
    fun rowsOpenTheirScreens() {
        tab(1)
        assertEquals(HistoryActivity::class.java.name, click(R.id.mine_history)!!.component!!.className)
        val feedback = click(R.id.mine_feedback)!!
        assertEquals(SuggestionActivity::class.java.name, feedback.component!!.className)
        // Feedback is opened with a fixed kfNumber and with SuggestionCallBack's class name as
        // clzName.
        assertEquals("is_me--" to SuggestionCallBack::class.java.name, feedback.getStringExtra("kfNumber") to feedback.getStringExtra("clzName"))
        for ((id, title) in listOf(R.id.mine_agreement to "用户协议", R.id.mine_privacy to "隐私政策")) {
            // Both rows open PrivacyActivity. Each intent is built into a real page, and its title
            // bar and the first line of its content match the row.
            val page = Robolectric.buildActivity(PrivacyActivity::class.java, click(id)).setup().get()
            assertEquals(title, page.findViewById<TitleBar>(R.id.privacy_title)!!.centerText.text)
            assertTrue(page.findViewById<TextView>(R.id.privacy_content)!!.text.startsWith("$title\n"))
        }
    }

    @Test
    fun shareOffersTheAppLink() {
        tab(1)
        val chooser = click(R.id.mine_share)!!
        // Share opens a chooser titled by its EXTRA_TITLE that wraps a send intent.
        assertEquals(Intent.ACTION_CHOOSER to "分享二维码", chooser.action to chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped send intent's text is the app's store link.
        assertEquals("https://appgallery.huawei.com/#/app/C101500095", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateOpensTheStoreDialog() {
        tab(1)
        click(R.id.mine_store)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The shown dialog holds the dialog_store view.
        assertNotNull(dialog.findViewById<View>(R.id.dialog_store))
    }

    @Test
    fun signInRowLogsInOrEditsTheProfile() {
        tab(1)
        // With the login flags reset, the tap starts nothing and only shows a toast.
        assertNull(click(R.id.login_info))
        assertEquals("登录暂不可用", ShadowToast.getTextOfLatestToast())

        val avatar = File(activity.cacheDir, "me.png")
        // An 8×8 PNG is enough for the avatar to decode into a drawable.
        avatar.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        SharedPUtils.setForTest(false, true, SharedPUtils.User(avatar.path, "小明"))
        // Pausing and resuming makes the Mine page read the new login state.
        main.pause().resume()
        val icon = activity.findViewById<ImageView>(R.id.mine_icon)!!
        // The avatar loads asynchronously. The loop polls up to 200 times, 20 ms apart (about 4
        // s), idling the looper each time.
        repeat(200) { if (icon.drawable == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertNotNull(icon.drawable)
        assertEquals("小明", activity.findViewById<TextView>(R.id.mine_nick)!!.text)
        // When signed in, the icon area opens the profile editor instead.
        assertEquals(EditeUserActivity::class.java.name, click(R.id.mine_icon_space)!!.component!!.className)
    }

    @Test
    fun recommendationOffHidesTheWorkshopStrip() {
        // The strip shows by default on the home tab.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_recommend)!!.visibility)
        tab(1)
        val setting = Robolectric.buildActivity(IndividuationActivity::class.java, click(R.id.mine_recommend)).setup()
        setting.get().findViewById<View>(R.id.individuation_switch)!!.performClick()
        // The setting screen is torn down after one tap on the switch, which turns recommendation
        // off.
        setting.pause().stop().destroy()
        tab(0)
        // On return to the home tab the strip reflects the new setting and is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_recommend)!!.visibility)
    }
}
