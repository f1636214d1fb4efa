/*
 * Shows a title bar whose back arrow closes the page, and a switch bound to the shared-preference
 * int "IndividuationAd". The switch is on for any stored value other than 1. Each toggle writes
 * the value back at once: 0 when turned on, 1 when turned off.
 */
package com.jalbedor.lib.ui.ad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.jalbedor.qrcode.R
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Personalised recommendation setting. Off stores "IndividuationAd" = 1, which hides the
 * recommendation strip of CreateQrFragment; on stores 0.
 */
class IndividuationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_activity_individuation)
        requireViewById<TitleBar>(this, R.id.individuation_title).setLeftClickListener { finish() }
        requireViewById<SwitchCompat>(this, R.id.individuation_switch).apply {
            isChecked = SPStaticUtils.getInt("IndividuationAd") != 1
            setOnCheckedChangeListener { _, checked -> SPStaticUtils.put("IndividuationAd", if (checked) 0 else 1) }
        }
    }
}
