/*
 * Runs module startup: constructs BaseCrashUtils, asks MiitHelper for device identifiers,
 * registers a screen-state receiver on the application context, and initialises RxWxPay and
 * RxWxLogin with the app's name, version and package.
 */
package com.jalbedor.module.three

import android.content.Intent
import android.content.IntentFilter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.bun.miitmdid.core.JLibrary
import com.jalbedor.module.base.SMModuleInit
import com.jalbedor.module.three.oaid.DevicesUtil
import com.jalbedor.module.three.oaid.MiitHelper
import com.jalbedor.module.three.splash.LockerReceiver
import com.jalbedor.module.three.utils.BaseCrashUtils
import com.weilu.pay.api.RxWxLogin
import com.weilu.pay.api.RxWxPay

class ThreeInitCP : SMModuleInit() {
    override fun init() {
        BaseCrashUtils()
        // Catching Throwable means any identifier setup failure, including an Error, only prints a
        // trace, and the rest of init still runs.
        try {
            JLibrary.InitEntry(getContext())
            val miitHelper = MiitHelper(appIdsUpdater)
            miitHelper.getDeviceIds(context)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        //锁屏广告------------------------------------------
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        // A single shared receiver instance gets screen-on, screen-off and unlock broadcasts.
        Utils.getApp().registerReceiver(LockerReceiver.getInstance(), intentFilter)
        RxWxPay.init(Utils.getApp(), AppUtils.getAppName(),AppUtils.getAppVersionName(), AppUtils.getAppPackageName())
        RxWxLogin.init(Utils.getApp(), AppUtils.getAppName(),AppUtils.getAppVersionName(), AppUtils.getAppPackageName())
    }
    /**
     * This property is declared after init(), but it is set during construction, so init() already
     * sees it. Each reported identifier is copied into DevicesUtil.
     */
    private val appIdsUpdater: MiitHelper.AppIdsUpdater =
        MiitHelper.AppIdsUpdater { supplier ->
            DevicesUtil.setOaid(supplier.oaid)
            DevicesUtil.setAaid(supplier.aaid)
            DevicesUtil.setVaid(supplier.vaid)
            DevicesUtil.setIsSupportOaid(supplier.isSupported)
        }
}
