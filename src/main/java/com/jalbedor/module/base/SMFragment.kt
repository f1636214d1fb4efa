package com.jalbedor.module.base

import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent

/**
 * Base fragment: reports its page (the class name) to Umeng while it is resumed, as SMActivity
 * reports activities.
 */
open class SMFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }
}
