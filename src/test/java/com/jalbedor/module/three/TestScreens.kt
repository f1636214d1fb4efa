package com.jalbedor.module.three

import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.three.splash.SplashActivity

/** A concrete splash that counts gotoMain() and notes the threads initSDK() runs on; in test mode ([test]) it fetches no ad config. */
class TestSplash : SplashActivity() {
    override fun isTest() = test
    override fun gotoMain() {
        mains++
    }

    override fun initSDK() {
        sdkThreads += Thread.currentThread()
    }

    fun adsOn(order: Int) = yesAd(order)

    companion object {
        var test = false
        var mains = 0
        val sdkThreads = java.util.concurrent.CopyOnWriteArrayList<Thread>()
    }
}

/** The screen the ad lifecycle treats as the main one. */
class MainScreen : SMActivity() {
    override fun getName() = "main"
}
