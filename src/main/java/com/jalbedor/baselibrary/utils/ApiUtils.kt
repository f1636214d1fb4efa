package com.jalbedor.baselibrary.utils

import com.jalbedor.module.base.utils.TagUtils

/** Reports analytics events (through TagUtils, i.e. Umeng). */
object ApiUtils {

    @JvmStatic
    fun report(event: String) = TagUtils.tryUp(event)
}
