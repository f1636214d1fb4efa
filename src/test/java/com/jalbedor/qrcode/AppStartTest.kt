package com.jalbedor.qrcode

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.jalbedor.module.arcode.main.CreateQrActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as its launcher does and reports the screen it reaches:
 * mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        println("Launcher activity: ${cls.name}, application: ${app.javaClass.name}")
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: return from
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun firstLaunchAsksConsentThenReachesTheMainScreen() {
        val splash = launch()
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        println("Dialog shown: consent")
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val screen = follow(splash)
        println("Screen reached: ${screen.javaClass.name}")
        assertEquals(CreateQrActivity::class.java, screen.javaClass)
    }
}
