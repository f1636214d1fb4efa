package com.jalbedor.lib.ui.ad

import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.jalbedor.qrcode.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IndividuationActivityTest {
    // CreateQrFragment.onResume shows its recommendation strip on this rule.
    private fun stripShows() =
        !SPStaticUtils.getBoolean("isRecommend") && SPStaticUtils.getInt("IndividuationAd") != 1

    @Test
    fun switchOffHidesRecommendationStrip() {
        val activity = Robolectric.buildActivity(IndividuationActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.individuation_switch)!!
        assertTrue(switch.isChecked && stripShows())
        switch.performClick()
        assertFalse(stripShows())
        switch.performClick()
        assertTrue(stripShows())
    }
}
