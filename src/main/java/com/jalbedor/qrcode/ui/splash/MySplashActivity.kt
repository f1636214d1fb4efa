package com.jalbedor.qrcode.ui.splash

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.jalbedor.module.arcode.main.CreateQrActivity
import com.jalbedor.module.three.splash.SplashActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class MySplashActivity : SplashActivity() {

    /**
     * Sets up ARouter and Umeng analytics, reading the Umeng app key and channel from the app's
     * manifest meta-data entries UMENG_APPKEY and UMENG_CHANNEL.
     */
    override fun initSDK() {
        Thread.currentThread().name = "sm App Init"
        ARouter.init(application)

        /// 友盟
        UMConfigure.init(
            baseContext,
            MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"),
            MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )

        // AUTO mode lets Umeng record activity page views without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Console and file logging in LogUtils, and Umeng's own SDK logging, are all switched off.
        LogUtils.getConfig().isLogSwitch = false
        LogUtils.getConfig().isLog2FileSwitch = false
        UMConfigure.setLogEnabled(false)
    }

    /**
     * Always answers false to the base class.
     */
    override fun isTest(): Boolean {
        return false
    }

    /**
     * Does nothing in this subclass.
     */
    override fun initCode() {

    }

    /**
     * CreateQrActivity is opened as the main screen.
     */
    override fun gotoMain() {
        this.startActivity(Intent(this, CreateQrActivity::class.java))
    }
}
