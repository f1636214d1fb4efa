/*
 * Keeps one lazily fetched CSJ ad manager and runs CSJ SDK initialization with a config built from
 * MoreConstant and the app name.
 */
package com.jalbedor.module.three.splash;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jalbedor.module.base.sm.MoreConstant;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    private static TTAdManager sManager;

    /**
     * The manager is fetched on first use and cached in the static field for later calls.
     */
    public static TTAdManager get() {
        if (sManager == null) {
            sManager = TTAdSdk.getAdManager();
        }
        return sManager;
    }
    /**
     * 初始化 穿山甲SDK
     */
    public static void init(Context context) {
        doInit(context);
    }

    //step1:接入网盟广告sdk的初始化操作，详情见接入文档和穿山甲平台说明
    private static void doInit(Context context) {
        // Caches the manager before initializing so later get() calls reuse it.
        if (sManager == null) {
            get();
        }
        // Both init callbacks are empty, so success and failure are not reported anywhere.
        TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    private static TTAdConfig buildConfig(Context context) {
        // The app id comes from MoreConstant and the name from the installed app; notifications
        // and lock-screen pages are allowed, debug is off and multi-process support is disabled.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(MoreConstant.INSTANCE.getCSJ_APPID())//*4.设置appid
                .useTextureView(true)
                .appName(AppUtils.getAppName())//*5.设置app名称
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .needClearTaskReset();
        return builder.build();
    }

}
