/*
 * Starts the app through its launcher intent and follows the activity starts to see where it ends.
 * On the first run a consent dialog must appear, and accepting it leads to CreateQrActivity. A
 * second launch must reach the same screen with no dialog answered. Every activity built through
 * start is recorded, so destroy can close it after the test.
 */
package com.jalbedor.qrcode

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.jalbedor.module.arcode.main.CreateQrActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as its launcher does and reports the screen it reaches:
 * mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Controllers of every activity built, in order, so destroy can take each one down.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun start(cls: Class<out Activity>, intent: Intent) =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /** Screens left alive would act on later tests' events (the scan bus is process-wide). */
    @After
    fun destroy() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Resolves the launcher activity class from the manifest rather than naming it, and prints it
     * with the application class.
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        println("Launcher activity: ${cls.name}, application: ${app.javaClass.name}")
        return start(cls, intent)
    }

    /**
     * Builds the activity that from asked to start; with no pending start it returns from itself,
     * and the caller's assertion then fails on that class.
     */
    private fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: return from
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out Activity>
        return start(cls, next)
    }

    @Test
    fun firstLaunchAsksConsentThenReachesTheMainScreen() {
        val splash = launch()
        // Moves the main looper five seconds ahead, so delayed splash work has run and shown the
        // consent dialog.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        println("Dialog shown: consent")
        // Accepts consent; the looper then runs so the splash can start the next screen.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val screen = follow(splash)
        println("Screen reached: ${screen.javaClass.name}")
        assertEquals(CreateQrActivity::class.java, screen.javaClass)
        // a later launch goes straight on
        val again = launch()
        // Five seconds of looper time again, but no dialog is answered this time, so the earlier
        // acceptance alone must carry this launch on.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(CreateQrActivity::class.java, follow(again).javaClass)
    }
}
