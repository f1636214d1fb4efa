/*
 * Checks the customer service screen: pressing the picture writes it as a PNG into the app's DCIM
 * folder with a success toast, and the button posts the string scan on FunEvent.scanEvent and
 * finishes the screen.
 */
package com.jalbedor.module.arcode.customer

import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.PathUtils
import com.google.common.eventbus.Subscribe
import com.jalbedor.module.arcode.R
import com.jalbedor.module.arcode.event.FunEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerSericveActivityTest {
    @Test
    fun savesTheImageAndGoesScanning() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(CustomerSericveActivity::class.java).setup().get()
        // Deleted first, so a file decoded afterwards can only come from this click.
        val file = File(PathUtils.getExternalAppDcimPath(), "customer_service.png").apply { delete() }
        activity.requireViewById<View>(R.id.customer_service).performClick()
        assertNotNull(BitmapFactory.decodeFile(file.path))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        val posted = mutableListOf<String>()
        // A Guava EventBus subscriber that records each String posted; it is unregistered in
        // finally so it cannot stay on the shared static bus for later tests.
        val listener = object { @Subscribe fun on(cmd: String) { posted += cmd } }
        FunEvent.scanEvent.register(listener)
        try {
            activity.requireViewById<View>(R.id.customer_service_btn).performClick()
        } finally {
            FunEvent.scanEvent.unregister(listener)
        }
        assertEquals(listOf("scan"), posted)
        // The screen closes itself right after posting.
        assertTrue(activity.isFinishing)
    }
}
