package com.jalbedor.module.arcode

import org.robolectric.shadows.ShadowLooper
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

