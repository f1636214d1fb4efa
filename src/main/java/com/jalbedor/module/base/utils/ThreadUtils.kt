package com.jalbedor.module.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {
    private val background = Executors.newCachedThreadPool { Thread(it, "backToMain").apply { isDaemon = true } }

    /** Runs doSth on a background thread, then hands its result (maybe null) to onResult on the main thread. */
    fun <T> backToMain(doSth: () -> T?, onResult: (T?) -> Unit) {
        background.execute {
            val result = doSth()
            Handler(Looper.getMainLooper()).post { onResult(result) }
        }
    }
}
