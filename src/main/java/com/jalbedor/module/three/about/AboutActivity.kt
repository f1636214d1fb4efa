/*
 * Screen that shows the installed app version name and closes when the left item of its title bar
 * is tapped.
 */
package com.jalbedor.module.three.about

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.three.databinding.ThreeActivityAboutBinding

class AboutActivity : SMActivity() {

    private val binding by ActivityViewBinding(ThreeActivityAboutBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configView()
    }

    private fun configView() {
        // The version name is read at runtime from the installed package.
        binding.threeVersion.text = AppUtils.getAppVersionName()
        binding.aboutTitle.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
