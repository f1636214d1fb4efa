package com.jalbedor.module.arcode

import com.jalbedor.module.arcode.db.TempModel
import com.jalbedor.module.arcode.db.more.TempModel_Type
import feedbackserver.FeedbackServer
import org.robolectric.shadows.ShadowLooper
import java.net.BindException
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs [block] off the main thread, as the app does its database work (Room refuses the main thread). */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { it.submit(Callable(block)).get().also { _ -> it.shutdown() } }

/** Runs the main looper until [done]: for results that the app's background threads post back. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        ShadowLooper.idleMainLooper()
    }
}


/** The app's picture rows of the type (the built-in ones and those added), newest first, as its lists read them. */
fun pictures(type: TempModel_Type): List<TempModel> = offMain { QrCodeInit.remarkDB!!.tempDao().select(type.name, 10, 0)!! }

/**
 * Serves the built-in pictures that remark.db names, as the README starts the server (stubs/feedbackserver, port 8096).
 * It stays up for the whole run: a BindException means that an earlier test (maybe in another sandbox) started it.
 */
fun servePictures() {
    try {
        FeedbackServer.start(8096)
    } catch (e: BindException) {
    }
}
