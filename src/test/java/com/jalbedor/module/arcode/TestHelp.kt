package com.jalbedor.module.arcode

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
