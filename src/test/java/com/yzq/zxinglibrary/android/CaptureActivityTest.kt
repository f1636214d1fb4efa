package com.yzq.zxinglibrary.android

import android.app.Activity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest {
    @Test
    fun handleDecodeReturnsCodedContent() {
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        activity.handleDecode(Result("hello", null, null, BarcodeFormat.QR_CODE))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("hello", shadowOf(activity).resultIntent.getStringExtra("codedContent"))
    }
}
