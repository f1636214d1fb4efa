package com.jalbedor.module.base.utils

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils

object UtilsHelp {

    /** A device id that stays the same for this install (utilcode's unique device id). */
    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceUtils.getUniqueDeviceId()
}
