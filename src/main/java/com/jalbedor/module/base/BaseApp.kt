/*
 * Sets up the application at start: the XUI framework, the skin engine and MMKV run on the main
 * thread, while a background thread does Umeng pre-initialization and reads a stored privacy flag.
 * Ads, ARouter, full Umeng analytics and the logging switches are set up only when that flag is
 * true. The two threads are not coordinated, so nothing in initThread is ordered against the
 * main-thread setup.
 */
package com.jalbedor.module.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.jalbedor.module.three.splash.TTAdManagerHolder
import com.tencent.mmkv.MMKV
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xui.XUI
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // The thread is started and never joined, so onCreate goes on without waiting for
        // initThread to finish.
        Thread { initThread() }.start()
        XUI.init(this) //初始化UI框架
        XUI.debug(true)  //打开UI框架调试日志
        //皮肤初始化
        SkinCompatManager.withoutActivity(this)             // 基础控件换肤初始化
            .addInflater(SkinAppCompatViewInflater()) // 基础控件换肤初始化
            .addInflater(SkinMaterialViewInflater())       // material design 控件换肤初始化[可选]
            .addInflater(SkinConstraintViewInflater())     // ConstraintLayout 控件换肤初始化[可选]
            .addInflater(SkinCardViewInflater())
            .setSkinStatusBarColorEnable(false)
            .setSkinWindowBackgroundEnable(false)
            .loadSkin()
        //mmkv初始化
        MMKV.initialize(this)

    }

    private fun initThread() {
        // Runs before the privacy check, so Umeng pre-initialization happens on every start, even
        // when the full setup below is skipped.
        UMConfigure.preInit(this, "UMENG_APPKEY_PLACEHOLDER", AnalyticsConfig.getChannel(this));//初始化预留
        UMConfigure.setProcessEvent(true)
        // The default is false, so on a first run with nothing stored the whole block is skipped.
        val isShowPrivacy:Boolean = SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG",false)
        if (isShowPrivacy) {
            TTAdManagerHolder.init(this)
            ARouter.init(this)
            Thread.currentThread().name = "sm App Init"
            //初始化友盟
            UMConfigure.init(
                baseContext,
                MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"),
                MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            //自动采集页面统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            //日志开关
            LogUtils.getConfig().setLogSwitch(false)
            LogUtils.getConfig().setLog2FileSwitch(false)
            //关闭umeng统计SDK的log开关
            UMConfigure.setLogEnabled(false)

        }
    }

    override fun onTerminate() {
        super.onTerminate()

    }

}
