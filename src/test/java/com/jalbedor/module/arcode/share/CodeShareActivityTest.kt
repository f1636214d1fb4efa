/*
 * Checks that a plain-text ACTION_SEND resolves to CodeShareActivity, which must be its only
 * handler. Launching that activity must forward the shared text unchanged, as TEXT data, to
 * QrCodeActivity and then finish.
 */
package com.jalbedor.module.arcode.share

import android.content.Intent
import com.jalbedor.module.arcode.db.DATA_TYPE
import com.jalbedor.module.arcode.db.QrCodeData
import com.jalbedor.module.arcode.qrcode.QrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CodeShareActivityTest {
    @Test
    fun sharedTextOpensTheEditorAsSent() {
        val app = RuntimeEnvironment.getApplication()
        // The text mixes markup characters with non-ASCII ones to show nothing is escaped or
        // re-encoded on the way.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "a&b <c> 你好")
        // single() fails if the manifest declares no handler, or more than one, for text/plain
        // sends.
        val target = app.packageManager.queryIntentActivities(send, 0).single().activityInfo
        assertEquals(CodeShareActivity::class.java.name, target.name)

        // setClassName makes the intent explicit, so Robolectric builds the resolved activity with
        // the same action, type and extra.
        val activity = Robolectric.buildActivity(CodeShareActivity::class.java, send.setClassName(app, target.name)).setup().get()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(QrCodeActivity::class.java.name, editor.component!!.className)
        val data = editor.getParcelableExtra<QrCodeData>("data")!!
        assertEquals(DATA_TYPE.TYPE_TEXT to "a&b <c> 你好", data.type to data.str0)
        assertTrue(activity.isFinishing)
    }
}
