package com.jalbedor.module.base.utils

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/** Analytics events through Umeng. */
object TagUtils {

    /**
     * Sends the event "event[:attr1[:attr2...]]": the part before the first ':' is the event id,
     * the parts after it go along as attr1, attr2, ... Never throws.
     */
    fun tryUp(tag: String) {
        try {
            val parts = tag.split(":")
            if (parts.size == 1) {
                MobclickAgent.onEvent(Utils.getApp(), tag)
            } else {
                val attrs = parts.drop(1).withIndex().associate { "attr${it.index + 1}" to it.value }
                MobclickAgent.onEvent(Utils.getApp(), parts[0], attrs)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
