// Stand-in for the client of the maker's remote key/value configuration ("s4" is the turntable
// page's address): that server is the maker's and can't be had, so no value comes from it.
// getValue answers "" for every key unless a test sets one (setValue); getValueAsync calls back at once.
package com.jalbedor.module.three.utils

import androidx.annotation.VisibleForTesting

object ActionHttp {

    private val values = HashMap<String, String>()

    /** Runs [onReady] once the value of [key] can be read with getValue. */
    @JvmStatic
    fun getValueAsync(key: String, onReady: Runnable) = onReady.run()

    @JvmStatic
    fun getValue(key: String): String = values[key] ?: ""

    @VisibleForTesting
    @JvmStatic
    fun setValue(key: String, value: String) {
        values[key] = value
    }
}
