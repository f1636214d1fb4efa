/*
 * Exercises two behaviours of MainScreen: the back-key exit and the ad shown on return from the
 * background. Before each test, utilcode is initialised, SharedPreferences are cleared and the
 * splash lifecycle callback is registered on the application. The second test resets utilcode's
 * foreground counter by reflection, backgrounds and resumes the main screen, and expects the
 * splash named by AppConstant.Start_Act to start with isAd set. It also watches for a thread with
 * a frame in a class ending in $AppStatus. That thread must exist while the main screen lives and
 * must be gone after the screen is destroyed.
 */
package com.jalbedor.module.three

import android.Manifest
import android.view.KeyEvent
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.base.sm.AppConstant
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack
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

@RunWith(RobolectricTestRunner::class)
class AdLifecycleTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // Clearing first means is_open_ad stays unset unless a test puts it.
        SPStaticUtils.clear()
        SplashActivityLifecycleCallBack.register(app)
    }

    @Test
    fun doubleBackLeavesTheMainScreen() {
        val main = Robolectric.buildActivity(MainScreen::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The first press only warns; the second, with no time advanced between them, finishes the
        // screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun returningFromTheBackgroundShowsTheSplashAsAnAd() {
        AppConstant.Start_Act = TestSplash::class.java.name
        // The test turns is_open_ad on and grants the storage and phone-state permissions before
        // the main screen is built.
        SPStaticUtils.put("is_open_ad", true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // utilcode's foreground count lives as long as the JVM: screens of earlier tests, never
        // stopped, would keep the app "in the foreground".
        val type = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val lifecycle = type.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        // Zeroed before the main screen is built, so its own start is the only one counted.
        type.getDeclaredField("mForegroundCount").apply { isAccessible = true }.setInt(lifecycle, 0)
        val main = Robolectric.buildActivity(MainScreen::class.java).setup()
        try {
            main.pause().stop()
            Thread.sleep(300) // the background poller notices
            main.restart().start().resume()
            // Read from the application shadow, which records starts made through any context of
            // the app.
            val splash = shadowOf(app).nextStartedActivity
            assertEquals(TestSplash::class.java.name, splash.component!!.className)
            assertTrue(splash.getBooleanExtra("isAd", false))
            assertTrue(pollers())
        } finally {
            // Runs even if an assertion failed, so a live screen and its poller do not carry into
            // later tests.
            main.pause().stop().destroy()
        }
        // the main screen gone, the background poller ends within its second
        val end = System.currentTimeMillis() + 5_000
        // Polls every 50 ms for at most 5 s rather than sleeping a fixed time, returning as soon
        // as the thread has exited.
        while (pollers() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertFalse(pollers())
    }

    /**
     * True while any live thread has a stack frame in a class whose name ends in $AppStatus; the
     * escaped dollar keeps Kotlin from reading it as a template.
     */
    private fun pollers() = Thread.getAllStackTraces().values.any { frames -> frames.any { it.className.endsWith("\$AppStatus") } }
}
