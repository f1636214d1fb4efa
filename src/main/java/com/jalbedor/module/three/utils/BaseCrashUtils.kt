package com.jalbedor.module.three.utils

import android.util.Log
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's crash capture, installed by creating it: an uncaught exception is written to
 * files/crash/crash-<millis>.txt, then handed on to the handler that was installed before.
 */
class BaseCrashUtils : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            val dir = File(Utils.getApp().filesDir, "crash").apply { mkdirs() }
            File(dir, "crash-${System.currentTimeMillis()}.txt")
                .writeText("thread ${t.name}\n" + Log.getStackTraceString(e))
        } catch (ignored: Throwable) {
        }
        previous?.uncaughtException(t, e)
    }
}
