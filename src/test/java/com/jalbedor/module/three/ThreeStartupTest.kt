/*
 * Robolectric tests of the module's startup, each begun with Utils set up and the default
 * SharedPreferences cleared. The first creates the ThreeInitCP provider by hand from the
 * manifest's provider info. It checks that this registers the LockerReceiver singleton and leaves
 * a default uncaught-exception handler that both writes the crash under filesDir/crash and passes
 * it on to the handler that was set before. The second sends that receiver unlock broadcasts and
 * counts the activities it starts.
 */
package com.jalbedor.module.three

import android.content.ComponentName
import android.content.Intent
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.three.splash.LockerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ThreeStartupTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        SPStaticUtils.clear()
    }

    @Test
    fun moduleStartUpInstallsCrashCaptureAndLockReceiver() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val handedOn = mutableListOf<Throwable>()
        // A recording handler is set before the provider starts, so the handler the provider
        // installs has one to pass crashes on to; handedOn then shows whether it did.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        try {
            val info = app.packageManager.getProviderInfo(ComponentName(app, ThreeInitCP::class.java), 0)
            Robolectric.buildContentProvider(ThreeInitCP::class.java).create(info)
            assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === LockerReceiver.getInstance() })
            val crash = IllegalStateException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            assertEquals(listOf(crash), handedOn)
            assertTrue(File(app.filesDir, "crash").listFiles()!!.single().readText().contains("boom"))
        } finally {
            // Puts back the JVM-wide handler, which would otherwise stay replaced for every later
            // test in the same process.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun unlockRelaunchesTheAppAtMostThreeTimesADay() {
        SPStaticUtils.put("is_open_ad", true)
        SPUtils.getInstance("day_ad_reciver").clear()
        // Four unlocks with the ad flag on, after the day_ad_reciver preferences are cleared; the
        // assertions below expect only three starts, so the fourth must start nothing.
        repeat(4) { LockerReceiver.getInstance().onReceive(app, Intent(Intent.ACTION_USER_PRESENT)) }
        // Drains the recorded starts; nextStartedActivity gives null once none remain, which ends
        // the sequence.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(3, started.size)
        assertEquals("locker", started[0].getStringExtra("from"))
    }
}
