/*
 * Attaches exit-time interstitial ads and a return-from-background splash to the app's main page
 * by watching activity lifecycles. When an SMActivity named "main" is created, the ad switches are
 * read from SPStaticUtils and this object becomes that page's base listener. It preloads GDT and
 * CSJ interstitials, and may start a one-second thread that flags when the app goes to the
 * background. A first Back press shows a toast and, 500 ms later, the network chosen by adOrder; a
 * second press within a second finishes the page. Destroying the main page unregisters the
 * callbacks and stops the loops.
 */
package com.jalbedor.module.three.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.module.base.SMActivity;
import com.jalbedor.module.base.sm.AppConstant;
import com.jalbedor.module.base.sm.MoreConstant;
import com.jalbedor.module.base.utils.TagUtils;
import com.jalbedor.module.three.dialog.YNDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;

/**
 * One instance is the app-wide lifecycle observer, the GDT interstitial and media listener, and
 * the main page's key listener, so its fields are shared by all those callback paths and by the
 * polling thread.
 */
public class SplashActivityLifecycleCallBack implements Application.ActivityLifecycleCallbacks, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, SMActivity.SmBaseListener {

    /**
     * Holds the shared instance softly; register builds a new one only when none was made yet or
     * the old one has been cleared.
     */
    private static SoftReference<SplashActivityLifecycleCallBack> callback;
    /**
     * Set only when the "main" page is created and cleared when that page is destroyed; most ad
     * callbacks return early while it is null.
     */
    SMActivity mainActivity;

    //CSJ->开屏广告出现后点击返回键退出使用的广告代码位 id
    private String mCodeId = MoreConstant.INSTANCE.getCSJ_CLOSE_ID();

    /**
     * 穿山甲对象
     */
    private TTAdNative mTTAdNative;
    /**
     * Filled by the CSJ load callback and rendered on the delayed Back-press path when adOrder is
     * 2; rendering success is what actually shows it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * 广告开关
     */
    private boolean isOpen;
    /**
     * Read from the "is_open_ad" key. It gates the config fetch, the background poller and the
     * splash relaunch on resume, while isOpen only gates the exit interstitials.
     */
    private boolean isOpenAd;
    /**
     * 上次按返回键的时间
     */
    private long mExitTime;

    /**
     * 回到前台时是否显示开屏
     */
    private boolean isStartSplash;
    /**
     * Stamped when a CSJ ad loads so the render callbacks can log elapsed milliseconds.
     */
    private long startTime = 0;
    /**
     * Makes the "downloading" toast and report fire once; once set it stays set for this instance.
     */
    private boolean mHasShowDownloadActive = false;

    //是否显示了权限提示
    private boolean isShowPermission = false;

    /**
     * 广点通插屏广告
     */
    private UnifiedInterstitialAD iad;
    /**
     * 广告顺序
     */
    private int adOrder;

    /**
     * VIP users never get the callbacks registered, so none of the ad logic below runs for them.
     */
    public static void register(Application application) {
        if (application == null) return;
        //如果是VIP用户直接return
        if(SharedPUtils.getIsVip(application)) return;

        if (callback == null || callback.get() == null)
            callback = new SoftReference<>(new SplashActivityLifecycleCallBack());

        // Removing before adding keeps repeated register calls from attaching the same instance
        // twice.
        application.unregisterActivityLifecycleCallbacks(callback.get());

        application.registerActivityLifecycleCallbacks(callback.get());
    }


    /**
     * True from creation of the main page until its destruction; exposed through isRunMain().
     */
    private static boolean isRunMain;
    /**
     * Static so the splash page can clear it through pauseLoop; onActivityResumed sets it back to
     * true after each resume.
     */
    private static boolean isBackgroundLoop = true; //是否在后台-循环

    /**
     * Volatile because the main thread writes it and the AppStatus thread reads it; true ends the
     * polling loop.
     */
    private volatile boolean stop;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        //从开屏页 -> 跳转到 MainActivity
        if (activity instanceof SMActivity) {
            SMActivity smActivity = ((SMActivity) activity);
            // Only the page named "main" triggers setup; other SMActivity pages and plain
            // activities are ignored here.
            if ("main".equals(smActivity.getName())) {
                this.mainActivity = smActivity;
                this.stop = true;

                // When the keys were never stored, the defaults leave both switches off and
                // adOrder at 1.
                isOpen = SPStaticUtils.getBoolean("Close_App_isOpen_ad",false);
                adOrder = SPStaticUtils.getInt("is_ad_order",1);
                isOpenAd = SPStaticUtils.getBoolean("is_open_ad",false);

                // Routes the main page's onKeyDown to this object, which is how Back presses reach
                // doubleClickQuitBrowser.
                smActivity.setBaseListener(this);
                if(isOpen) {
                    // When a GDT id is configured, initGDTExpressAd sets adOrder to 2, which
                    // replaces the value just read from storage.
                    initGDTExpressAd(false);
                    initCSJInteractionExpressAd();

                }
                if (isOpenAd){
                    getAppSwitchConfig(activity);
                    startLoop();
                }
                isRunMain = true;
                LogUtils.d("Start Splash AD Config",isOpen,adOrder,isOpenAd,SPStaticUtils.getBoolean("appLockIsOpen",false));
            }
        }

    }
    /**
     * Shows the dialog at most once per instance. A null value means the permission state is not
     * known yet, so it returns without marking, and a later resume tries again.
     */
    private void showPermission() {
        if(isShowPermission) return;
        Boolean hasPermission = LockerReceiver.getHasPermission().getValue();
        if(hasPermission == null) return;
        isShowPermission = true;

        if (!hasPermission) {
            // Resetting to null before showing the dialog keeps other readers from acting on the
            // same false result; confirming the dialog opens LauncherHelper for this package.
            LockerReceiver.getHasPermission().setValue(null);
            mainActivity.runOnUiThread(() -> new YNDialog(mainActivity,
                    "hello,为了确保您能正常使用课程表相关功能，建议您打开\"后台打开窗口权限\"和\"悬浮窗权限\"哦~",
                    new Runnable() {
                        @Override
                        public void run() {
                            LauncherHelper.launch(mainActivity, mainActivity.getApplicationContext().getPackageName());
                        }
                    }).show());

        }
    }

    /**
     * The config fetch runs in every case; the permission request only decides whether the user is
     * asked first, since both granted and denied lead to the same call.
     */
    private void getAppSwitchConfig(Activity activity) {
        // 申请读取手机存储卡权限
        //  判断是否已经授权
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            SplashActivity.getAppSwitchConfig(activity.getApplication());
        }
        //  没授予，还去申请
        else {
            PermissionUtils.permission("STORAGE", "PHONE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    SplashActivity.getAppSwitchConfig(activity.getApplication());
                }

                @Override
                public void onDenied() {
                    SplashActivity.getAppSwitchConfig(activity.getApplication());
                }
            }).request();
        }
    }

    /**
     * Each call starts a new thread; the stop flag shared by all of them is what ends them.
     */
    private void startLoop() {
        this.stop = false;
        new Thread(new AppStatus()).start(); //开启线程检测后台狀態
    }

    /**
     * 循环-后台检测
     */
    private class AppStatus implements Runnable {
        @Override
        public void run() {
            // Clearing stop again inside the thread means a stop set before the thread starts is
            // ignored.
            SplashActivityLifecycleCallBack.this.stop = false;
            while (!SplashActivityLifecycleCallBack.this.stop) {
                try {
                    boolean appForeground = AppUtils.isAppForeground();
                    // A background reading while isBackgroundLoop is true marks a pending splash;
                    // the flag stays set until a resume consumes it.
                    if (!appForeground && isBackgroundLoop) { //前后 > (app 在前)过渡到 (app 在后)
                        isStartSplash = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Polling once a second means a move to the background is noticed up to about one
                // second late.
                SystemClock.sleep(1000); // 1sec 轮询时间
            }
        }
    }

    /**
     * Clearing the static flag makes the next onActivityResumed drop any pending splash, and that
     * same resume turns polling detection back on.
     */
    public static void pauseLoop() { //暂停循环检测状态(只是用于开屏广告页)
        isBackgroundLoop = false;
    }

    /**
     * 显示 开屏
     */
    private void showSplash() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && activity instanceof SplashActivity) return; // 开屏广告页已经显示

        // No splash is launched when the start activity name is empty.
        if (TextUtils.isEmpty(AppConstant.INSTANCE.getStart_Act())) {
            LogUtils.d("未配置 AppConstant.INSTANCE");
            return;
        }
        Intent starter = new Intent();
        // Launched by class name inside this package, with the "isAd" extra set so the target
        // knows it came from a resume.
        starter.setClassName(AppUtils.getAppPackageName(), AppConstant.INSTANCE.getStart_Act());
        starter.putExtra("isAd", true);//@ 标记为广告
        activity.startActivity(starter);
    }

    /**
     * Non-null only after openHyAD has subscribed; disposed when the main page is destroyed.
     */
    Disposable mLoop = null;

    /**
     * 打开一个透明的广告页面
     */
    private void openHyAD() {
        // Fires every 20 minutes on the main thread but opens the page only while SMActivity
        // reports it is shown and the exit-ad switch is on.
        mLoop = Observable.interval(20, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                if (!SMActivity.Companion.isShow()) return;

                if (isOpen) { // 先判断 开关
                    //#尝试去打开一个透明的广告页面
                    GlobalDialogActivity.start(Utils.getApp());
                }
            }
        });
    }

    /**
     * 双击退出浏览器
     */
    public void doubleClickQuitBrowser() {
        // Two presses less than 1000 ms apart quit: a press at t=0 shows the toast and a press at
        // t=700 finishes the page, but a press at t=1500 only counts as a new first press.
        if ((System.currentTimeMillis() - mExitTime) < 1000) {
            mainActivity.finish();
            // Clearing isOpen makes the delayed task queued by the first press return at its check
            // instead of showing an ad after the page finishes.
            isOpen = false;
        } else {
            Toast.makeText(mainActivity, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();

            // The ad is shown 500 ms after the first press, so a quick second press can cancel it
            // by clearing isOpen.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                if (!isOpen) return;//@ 再次检查开关

                // With adOrder 2, the CSJ ad is rendered and onRenderSuccess displays it;
                // otherwise GDT is loaded and onADReceive shows it as a popup.
                if (adOrder == 2) {
                    AdTracker(3, 2, 0);
                    if ( mTTAd != null){
                        mTTAd.render();
                    }
                    TagUtils.INSTANCE.tryUp("CSJCAOLSEUnifiedAD");
                } else {//@ 广点通
                    AdTracker(2, 2, 0);
                    if (iad != null) {
                        iad.loadAD();
                    }
                    TagUtils.INSTANCE.tryUp("GDTCAOLSEUnifiedAD");
                }
            }, 500);

        }
    }


    /**
     * 退出主页面
     */
    @Override
    public Boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only for non-VIP users; for other keys and for VIP users null is
        // returned rather than a true or false decision.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!SharedPUtils.getIsVip(Utils.getApp())) { //@不为VIP用户
                doubleClickQuitBrowser();
                //消费 我已处理事件
                return true;
            }
        }
        return null;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if(!isOpenAd) return;
        if (SharedPUtils.getIsVip(activity)) return;
        // Pages named "widget" skip everything, including the reset of isBackgroundLoop at the end
        // of this method.
        if (activity instanceof SMActivity && "widget".equals(((SMActivity) activity).getName())) return;

        if (!isBackgroundLoop) isStartSplash = false; // 强制标志
        // The pending flag is cleared before showSplash runs, so one trip to the background gives
        // at most one splash.
        if (isStartSplash) {
            isStartSplash = false;//reset;

            showSplash();
        }
        isBackgroundLoop = true;

        // The permission prompt is only tried when the app-lock key is on and the resumed page is
        // the main page.
        if(SPStaticUtils.getBoolean("appLockIsOpen",false) && activity == mainActivity) {
            showPermission();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the main page tears down. Callbacks are unregistered, the listener and interval
        // are cleared and the background poller stops, so register must run again before a
        // later main page is tracked.
        if (this.mainActivity == activity) {
            // The cleanup runs only when isOpenAd was on, matching the config fetch done at
            // creation.
            if (isOpenAd)SplashActivity.clean(activity.getApplication());//清理
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mainActivity.setBaseListener(null);
            if (this.mLoop != null) mLoop.dispose();
            this.stop = true;
            this.mainActivity = null;
            isRunMain = false;
            LogUtils.d("Close Splash AD");
        }
    }

    /**
     * 初始化CSJ穿山甲 Splash
     */
    public void initCSJInteractionExpressAd() {
        // Both the main page and a configured CSJ id are needed; the request asks for one ad sized
        // 300x300 dp.
        if (this.mainActivity == null) return;
        if (TextUtils.isEmpty(MoreConstant.INSTANCE.getCSJ_CLOSE_ID())) return;
        //采用TTAdManager获取单例对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mainActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(300f, 300f)//期望模板广告view的size,单位dp
                .build();
        //调用广告位请求接口
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a CSJ load error, GDT is set up with loading allowed, which fetches an ad
                // only if Back was pressed within the last ten seconds.
                AdTracker(3, 2, 2);
                initGDTExpressAd(true);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.get(0) == null) {
                    return;
                }
                // Only the first ad of the list is kept and bound.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);

                startTime = System.currentTimeMillis();
            }
        });

    }

    /**
     * CSJ拉取广告绑定监听
     *
     * @param ad 可以只Dislike弹窗，也可被点击
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                AdTracker(3, 2, 7);
                Log.d("mrs", "=====onAdDismiss=====广告关闭==============");
                // A dismissed ad is followed by a fresh CSJ load, so the next exit has an ad
                // ready.
                initCSJInteractionExpressAd();

                if (mainActivity != null) {
                    // Turns screen adaptation back on after it was cancelled when the ad was
                    // shown.
                    mainActivity.setAutoSizeEnable(true);
                    AutoSize.autoConvertDensityOfGlobal(mainActivity);
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                AdTracker(3, 2, 9);
                Log.d("mrs", "====onAdClicked======广告被点击==============");
                // A click also triggers a fresh CSJ load for the next display.
                initCSJInteractionExpressAd();
            }

            @Override
            public void onAdShow(View view, int type) {
                AdTracker(3, 2, 5);
                Log.d("mrs", "====onAdShow======广告展示==============");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                Log.d("mrs", "====onRenderFail======code==============" + msg + "========" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is shown over the main page only after it renders, and screen adaptation
                // is switched off while it is visible.
                if (mainActivity == null) return;
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.d("mrs", "===onRenderSuccess=======渲染成功==============");
                AdTracker(3, 2, 1);
                //返回view的宽高 单位 dp
                mTTAd.showInteractionExpressAd(mainActivity);
                mainActivity.setAutoSizeEnable(false);

                AutoSize.cancelAdapt(mainActivity);
            }
        });
        //dislike设置
        this.bindDislike(ad, false);
        // 4: 下载类广告
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Only download-type ads get the download listener; others return here.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    ToastUtils.showShort("下载中，点击暂停");
                    AdTracker(3, 2, 11);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtils.showShort("下载暂停，点击继续");
                AdTracker(3, 2, 11);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtils.showShort("下载失败，点击重新下载");
                AdTracker(3, 2, 12);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                ToastUtils.showShort("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                ToastUtils.showShort("点击安装");
            }
        });
    }

    /**
     * 设置广告的不喜欢, 注意：强烈建议设置该逻辑，如果不设置dislike弹窗，会导致广告的无法正常使用
     *
     * @param ad
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // Callers here pass false, so the default template dislike dialog is used and its
        // callbacks do nothing.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(mainActivity, words);
            dislikeDialog.setOnDislikeItemClick(filterWord -> {
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹窗
        ad.setDislikeCallback(mainActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * 初始化GDT开屏
     */
    public void initGDTExpressAd(boolean isLoadAD) {
        // With no GDT id this returns before adOrder or the ad object are touched.
        if (TextUtils.isEmpty(MoreConstant.INSTANCE.getGDT_CLOSE_ID())) return;
        // Setting adOrder to 2 here means any configured GDT id sends the exit path to the CSJ
        // branch.
        adOrder = 2;
        //初始化GDT

        iad = getIAD();

        //VideoOption配置说明
        setVideoOption();
        // mExitTime starts at 0, so no load happens before the first Back press. If Back was
        // pressed at t=0 and this runs at t=4000, 4000 < 10000 and the ad loads; at t=12000 it
        // does not.
        if (isLoadAD && iad != null && (System.currentTimeMillis() - mExitTime) < 10*1000){ //按返回键后10秒内才加载
            iad.loadAD();
        }
    }

    /**
     * Any earlier instance is closed and destroyed before the replacement is built, so one live
     * GDT object is kept, stored in iad and returned.
     */
    private UnifiedInterstitialAD getIAD() {
        String appId = MoreConstant.INSTANCE.getGDT_CLOSE_ID();

        if(iad != null){
            iad.close();
            iad.destroy();
            iad = null;
        }

        return iad = new UnifiedInterstitialAD(mainActivity, appId, this);
    }

    private void setVideoOption() {
        if(iad == null) return;

        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        // Video ads autoplay muted, while the detail page plays with sound.
        VideoOption option = builder.setAutoPlayMuted(true)
                .setAutoPlayPolicy(0)
                .setDetailPageMuted(false)
                .build();

        iad.setVideoOption(option);
    }

    //上报行为
    private void AdTracker(int httpType, int type, int action){
        AdHttpHolderUtils.report(httpType,type,action);
    }

    @Override
    public void onADClicked() {
        AdTracker(2, 2, 9);
    }

    @Override
    public void onADClosed() {
        // Restores screen adaptation that onADOpened turned off; nothing happens once the main
        // page is gone.
        if(mainActivity == null) return;
        AdTracker(2, 2, 7);
        Log.d("mrs", "onADClosed");
        mainActivity.setAutoSizeEnable(true);
        AutoSize.autoConvertDensityOfGlobal(mainActivity);
    }

    @Override
    public void onADExposure() {
        Log.d("mrs", "onADExposure");
    }

    @Override
    public void onADLeftApplication() {
        Log.d("mrs", "onADLeftApplication");
    }

    @Override
    public void onADOpened() {
        // Screen adaptation is cancelled while the interstitial is open and restored in
        // onADClosed.
        if(mainActivity == null) return;
        AdTracker(2, 2, 5);
        Log.d("mrs", "onADOpened");

        mainActivity.setAutoSizeEnable(false);
        AutoSize.cancelAdapt(mainActivity);
    }

    @Override
    public void onADReceive() {
        // Every received ad is shown at once as a popup; for pattern type 2 the media listener is
        // attached first, since it must be set before showing.
        if(iad == null) return;
        AdTracker(2, 2, 1);
        // 2: 视频广告
        if (iad.getAdPatternType() == 2) {
            iad.setMediaListener(this);// 注意：需要再收到广告加载成功回调之后，在展示之前调用
        }
        iad.showAsPopupWindow();
        Log.d("mrs", "eCPMLevel = " + iad.getECPMLevel());
    }

    @Override
    public void onNoAD(AdError error) {
        // Only reports and logs; there is no fallback to CSJ from here.
        AdTracker(2, 2, 2);
        Log.d("mrs", "===========onNoAD==========" + String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onVideoInit() {
        Log.d("mrs", "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.d("mrs", "onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        Log.d("mrs", "onVideoComplete");
    }

    @Override
    public void onVideoError(AdError error) {
        Log.d("mrs", "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.d("mrs", "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.d("mrs", "onVideoPageClose");
    }

    @Override
    public void onVideoCached() {
        Log.d("mrs", "onVideoCached");
    }

    /**
     * 主页面是否在运行
     */
    public static boolean isRunMain() {
        return isRunMain;
    }
}
