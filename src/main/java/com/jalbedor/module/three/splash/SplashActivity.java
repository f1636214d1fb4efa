/*
 * Shows a splash screen that decides whether to display a launch ad, shows it from one of three
 * networks, and then hands off to the subclass's main screen. onCreate checks intent extras that
 * can skip the ad outright. initHttp then fetches a remote switch and network order, stores them
 * in SPStaticUtils preferences and messages handlerInitSplash, which calls initAD or schedules the
 * exit. initAD picks csjAD, SmAd or gdtAd; CSJ load errors call gdtAd and the GDT onNoAD callback
 * calls SmAd. Most exits funnel into the callbacks runnable, which cancels the countdown and both
 * handlers, shows the privacy dialog, then calls gotoMain unless the isAd extra was set, and
 * finishes; a MyCountDownTimer started in onCreate, onResume and onNewIntent runs callbacks when
 * it ends.
 */
package com.jalbedor.module.three.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.jalbedor.login.ui.MemberVipActivity;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.module.base.RoutePath;
import com.jalbedor.module.base.SMActivity;
import com.jalbedor.module.base.sm.ADConstant;
import com.jalbedor.module.base.sm.AppConstant;
import com.jalbedor.module.base.sm.MoreConstant;
import com.jalbedor.module.base.utils.TagUtils;
import com.jalbedor.module.base.utils.UtilsHelp;
import com.jalbedor.module.three.R;
import com.jalbedor.module.three.data.bean.HttpResultBean;
import com.jalbedor.module.three.dialog.CommonPrivacyPolicyDialog;
import com.jalbedor.sdk.Ad;
import com.jalbedor.sdk.SplashADInfo;
import com.jalbedor.sdk.SplashFullScreenAD;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.random.Random;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * GDT 广点通
 * BYTEDANCE 穿山甲
 */

public abstract class SplashActivity extends SMActivity implements SplashADListener {
    /**
     * Five seconds: used for the first countdown in onCreate and onNewIntent, and as the load
     * timeout passed to loadSplashAd in csjAD; onResume uses one second less.
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Static, so it outlives the activity; reset to the current time in onCreate and onNewIntent.
     */
    public static long openTime;
    Button mTvSkip;
    Button mVipSkip;
    ImageView imgSplash;
    private int count = 0;
    private RelativeLayout container;
    private RelativeLayout adsRl;
    /**
     * Keeps SM clickSplashAD to at most one call per activity; separate from isClickAd, which any
     * touch on the SM image, a CSJ click or a GDT click sets, and which onAdTimeOver and
     * onADDismissed read.
     */
    boolean isClickedAD = false;//SM广告是否点击
    private TextView appname_text;
    /**
     * Only one countdown exists at a time, because createTimer cancels the previous one before
     * replacing it.
     */
    private MyCountDownTimer mCountDownTimer;
    //按下与抬起的点击坐标
    private final String[] clickCoords = new String[4];
    /**
     * Holds the activity weakly and adds no handleMessage, so it only carries delayed posts of
     * callbacks; several paths clear it with removeCallbacksAndMessages(null).
     */
    private final SmHandler handler = new SmHandler(this);
    private float ClickY, ClickX;
    //广点通全屏显示广告
    private SplashAD splashADScreen;
    private TTAdNative mTTAdNative;
    /**
     * The initial true is replaced in getExtraInfo by the is_express extra, which defaults to
     * false, before csjAD builds its slot.
     */
    private boolean mIsExpress = true; //是否请求模板广告
    //是否点击广告
    private boolean isClickAd;
    /**
     * Set only by the member button; after that onADDismissed no longer navigates and onADTick
     * stops rewriting the skip label.
     */
    private boolean isStop = false;
    /**
     * From the isAd extra; when true, callbacks only finishes the activity and does not call
     * gotoMain.
     */
    private boolean isAD = false;

    /**
     * Runs before onCreate, so the CSJ SDK is initialised with the application context as soon as
     * the activity object exists; initCode runs first, ahead of the CSJ app id check.
     */
    public SplashActivity() {
        initCode();
        if (!TextUtils.isEmpty(MoreConstant.INSTANCE.getCSJ_APPID())) {
            //初始化sdk
            TTAdManagerHolder.init(Utils.getApp());
        }

    }

    /**
     * Empty hook called from the superclass constructor, so an override runs before the subclass's
     * own field initialisers and sees their default values.
     */
    protected void initCode() {

    }

    /**
     * Separate preference file used only by dayOpen, so clearing it drops only the per-day open
     * counters.
     */
    SPUtils dayAd = SPUtils.getInstance("day_ad");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pauses the lifecycle callback's loop before any layout work; with the default
        // isSuperBigAd of true it is registered on the application again below.
        SplashActivityLifecycleCallBack.pauseLoop();
        setContentView(R.layout.three_activity_splash);
        initSplashView();
        AppConstant.INSTANCE.setStart_Act(getClass().getName());
        if (isSuperBigAd()) {
            SplashActivityLifecycleCallBack.register(getApplication());
        }
        Intent intent = getIntent();
        // Read before any early exit, so callbacks, which may run immediately below, already knows
        // whether to skip gotoMain.
        isAD = intent.getBooleanExtra("isAd", false);
        openTime = System.currentTimeMillis();
        if (intent.hasExtra("from")) {
            String from = intent.getStringExtra("from");
            // A launch from the lock screen posts true to LockerReceiver's permission value before
            // any ad decision.
            if ("locker".equals(from)) {
                LockerReceiver.getHasPermission().postValue(true);
            }
        }

        // Each early exit returns before initHttp and createTimer, leaving callbacks and its
        // privacy dialog to end the screen.
        if (intent.hasExtra("ad")) {
            String ad = intent.getStringExtra("ad");
            if ("close".equals(ad)) {
                callbacks.run();
                return;
            } else if ("day_open".equals(ad)) {
                // dayOpen counts this open as well, so each day_open launch advances the daily
                // counter whether or not an ad follows.
                if (!dayOpen()) {
                    callbacks.run();
                    return;
                }
            } else if ("day_random".equals(ad)) {
                // nextInt(100) yields 0 to 99; the 50 values below 50 skip the ad, so about half
                // of these launches go straight on.
                if (Random.Default.nextInt(100) < 50) {
                    callbacks.run();
                    return;
                }
            }
        }
        // Test subclasses skip the remote config fetch; the countdown below then decides when to
        // leave.
        if (!isTest()) {
            initHttp();
        }

        // Ends the screen through callbacks even if the config request never answers; onResume,
        // which follows onCreate, replaces this with a 4000 ms countdown.
        createTimer(AD_TIME_OUT);
    }

    /**
     * Counts opens per calendar day under the key open:yyyy-MM-dd and returns true for the first
     * three. Example: the first open of a day reads 0, clears the file so earlier days' keys go,
     * stores 1 and returns true; the fourth reads 3, stores 4 and returns false.
     */
    private boolean dayOpen() {
        String nowDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        int count = SPStaticUtils.getInt("open:" + nowDay, 0, dayAd);
        if (count == 0) {
            dayAd.clear();
        }
        SPStaticUtils.put("open:" + nowDay, count + 1, dayAd);
        return count < 3;
    }

    /**
     * Reuses this instance for a new launch: refetches the config, refreshes isAD only when an
     * intent is given, and restarts the 5 s countdown. The ad, from and isSuperBigAd checks of
     * onCreate are not repeated here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!isTest()) {
            initHttp();
        }
        if (intent != null) {
            isAD = intent.getBooleanExtra("isAd", false);
        }

        openTime = System.currentTimeMillis();
        createTimer(AD_TIME_OUT);
    }

    protected boolean isTest() {
        return false;
    }

    /**
     * Called from callbacks after the privacy dialog unless isAD is set, and directly from noAd.
     */
    protected abstract void gotoMain();

    /**
     * Starts the SDKs that wait for the privacy consent; runs on a thread of its own when it is given.
     */
    protected void initSDK() {
    }

    /**
     * Records both ad switches as off and leaves at once through gotoMain, without going through
     * callbacks and its privacy dialog.
     */
    protected void noAd() {
        Log.d("drachfly", "noad");
        SPStaticUtils.put("is_open_ad", false);
        SPStaticUtils.put("Close_App_isOpen_ad", false);
        gotoMain();
        finish();
    }

    /**
     * Stores the order before initAD, because initAD reads it back from preferences rather than
     * taking it as an argument.
     */
    protected void yesAd(int order) {
        SPStaticUtils.put("is_open_ad", true);
        SPStaticUtils.put("Close_App_isOpen_ad", true);
        SPStaticUtils.put("is_ad_order", order);
        initAD();
    }

    /**
     * When the layout has no appname_text view the method returns before attaching either button
     * listener.
     */
    private void initSplashView() {
        container = findViewById(R.id.web_menu);
        mTvSkip = findViewById(R.id.skipButton_sdk);
        mVipSkip = findViewById(R.id.vipButton_sdk);
        adsRl = findViewById(R.id.adsRl);
        imgSplash = findViewById(R.id.start_img);
        appname_text = findViewById(R.id.appname_text);
        if (appname_text == null) return;
        appname_text.setText(AppUtils.getAppName());
        mTvSkip.setOnClickListener(mTvSkipOnClickListener);
        mVipSkip.setOnClickListener(mVipSkipOnClickListener);
    }

    //一秒跳转 为了快速拉起广告
    private Handler handlerInitSplash = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 follows a parsed response and 2 a failure; both take the same path, and
            // after a failure is_open_ad has just been stored false, so that case takes the no-ad
            // branch.
            switch (msg.what) {
                case 1:
                case 2:
                    boolean is_open_ad = SPStaticUtils.getBoolean("is_open_ad", false);
                    if (is_open_ad) {
                        initAD();
                    } else {
                        if (mTvSkip != null) {
                            showSkipBtn(View.GONE);
                        }
                        // No ad: hide the skip buttons and leave after getInitJump, 600 ms by
                        // default.
                        handler.postDelayed(callbacks, getInitJump());
                    }
                    break;
            }
        }
    };

    /**
     * Maps the stored order to a network: 2 means CSJ but drops to 1 when no CSJ app id is set, 1
     * means SM, and any other value tries GDT when a GDT app id exists or leaves at once. Each
     * branch reports the attempt through AdTracker before loading.
     */
    protected void initAD() {
        int adOrder = SPStaticUtils.getInt("is_ad_order");
        if (adOrder == 2 && TextUtils.isEmpty(MoreConstant.INSTANCE.getCSJ_APPID())) {
            adOrder = 1;
        }
        if (adOrder == 1) {
            AdTracker(1, 1, 0);
            SmAd();
        } else if (adOrder == 2) {
            AdTracker(3, 1, 0);
            csjAD();
        } else {
            if (!TextUtils.isEmpty(MoreConstant.INSTANCE.getGDT_APPID())) {
                AdTracker(2, 1, 0);
                gdtAd();
            } else {
                callbacks.run();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts a 4000 ms countdown, so returning after onStop cancelled everything
        // still ends in callbacks.
        createTimer(AD_TIME_OUT - 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to EasyPermissions with this activity as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void gdtAd() {
        TagUtils.INSTANCE.tryUp("GDTADHTTP");
        fetchSplashAD(this, adsRl, mTvSkip, this, 0);
    }

    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               SplashADListener adListener, int fetchDelay) {
        if (splashADScreen != null) return;
        MoreConstant.INSTANCE.getGDT_APPID();
        MoreConstant.INSTANCE.getGDT_POSID();
    }

    /**
     * Builds an AdSlot from the CSJ code id, which getExtraInfo may override, and loads with a
     * 5000 ms timeout. The template slot asks for a view the size of the app screen; the plain
     * slot asks for a 1080x1920 image. Errors and timeouts go on to gdtAd.
     */
    public void csjAD() {
        TagUtils.INSTANCE.tryUp("CSJADHTTP");
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        getExtraInfo();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int mHeight = displayMetrics.heightPixels;
        int mWidth = displayMetrics.widthPixels;

        //step2:创建TT广告加载对象
        AdSlot adSlot = null;
        if (mIsExpress) {
            //模板广告传入期望广告view的宽、高
            float expressViewWidth = ScreenUtils.getAppScreenWidth();
            float expressViewHeight = ScreenUtils.getAppScreenHeight();
            adSlot = new AdSlot.Builder()
                    .setCodeId(MoreConstant.INSTANCE.getCSJ_CODEID())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 720)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(MoreConstant.INSTANCE.getCSJ_CODEID())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }

        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int i, String s) {
                gdtAd();
                TagUtils.INSTANCE.tryUp("CSJADERROR");
                AdTracker(3, 1, 2);
            }

            @Override
            @MainThread
            public void onTimeout() {
                gdtAd();
                TagUtils.INSTANCE.tryUp("CSJADTIMEOUT");
                AdTracker(3, 1, 3);
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad returns without navigating, leaving any running countdown to move on.
                if (ad == null) {
                    return;
                }
                Log.d("csj", "开屏请求成功");
                //获取SplashView
                View view = ad.getSplashView();
                // Without a view, an ad layout or a live activity there is nothing to show, so
                // leave immediately.
                if (view == null || adsRl == null || isFinishing()) {
                    callbacks.run();
                } else {
                    adsRl.removeAllViews();
                    container.removeAllViews();

                    //不使用SDK倒计时，由自定义倒计时控制
                    ad.setNotAllowSdkCountdown();
                    //把SplashView 添加到ViewGroup中
                    adsRl.addView(view);
                    // Moves the skip button's parent layout into adsRl after the ad view, so the
                    // buttons are drawn over the ad; adsRl then goes into the emptied container.
                    adsRl.addView((View) mTvSkip.getParent());
                    container.addView(adsRl);
                    if (mTvSkip != null) {
                        showSkipBtn(View.VISIBLE);
                        mTvSkip.setText("4s 跳过");
                        // With the SDK countdown off, a fresh 5 s timer drives the label and a 5 s
                        // post on handlerInitSplash also runs callbacks. The label starts at 4s
                        // because onTick rounds down: a first tick just under 5000 reads 4s.
                        createTimer(5 * 1000);
                        handlerInitSplash.postDelayed(callbacks, 5 * 1000);
                    }
                }
                //设置开屏广告交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Clears posts on handler only, then isClickAd makes onAdTimeOver return
                        // without running callbacks.
                        handler.removeCallbacksAndMessages(null);
                        AdTracker(3, 1, 9);
                        isClickAd = true;
                        TagUtils.INSTANCE.tryUp("CSJADLOADCLICK");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdTracker(3, 1, 5);
                        TagUtils.INSTANCE.tryUp("CSJADLOADSUCCESS");
                    }

                    @Override
                    public void onAdSkip() {
                        AdTracker(3, 1, 7);
                        callbacks.run();
                        TagUtils.INSTANCE.tryUp("CSJADLOADSKIP");
                    }

                    @Override
                    public void onAdTimeOver() {
                        TagUtils.INSTANCE.tryUp("CSJADLOADTIMEOVER");
                        if (isClickAd) {
                            return;
                        }
                        callbacks.run();
                    }
                });
                // The download listener is attached only to download-type ads; other ads stop
                // here.
                if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    return;
                }
                ad.setDownloadListener(new TTAppDownloadListener() {
                    // Per-listener flag, so only the first onDownloadActive shows the toast,
                    // reports and leaves; later progress calls do nothing.
                    boolean hasShow = false;

                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        if (!hasShow) {
                            showToast("下载中...");
                            AdTracker(3, 1, 10);
                            hasShow = true;
                            callbacks.run();
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes,
                                                 String fileName, String appName) {
                        showToast("下载暂停...");

                        AdTracker(3, 1, 11);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes,
                                                 String fileName, String appName) {
                        showToast("下载失败...");

                        AdTracker(3, 1, 12);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes,
                                                   String fileName, String appName) {
                        LogUtils.d(totalBytes, fileName, appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtils.d(fileName, appName);
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Replaces any running countdown with one of time ms that ticks every second, so only one
     * timer runs callbacks at its end.
     */
    private void createTimer(int time) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new MyCountDownTimer(time, 1000);
        mCountDownTimer.start();
    }

    /**
     * Inner class, so its ticks write straight to mTvSkip and its end runs this activity's
     * callbacks. Labels use millisUntilFinished / 1000 rounded down: with a 4000 ms timer a first
     * tick just under 4000 reads 3s.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTvSkip.setText("0s " + getResources().getString(R.string.jump_sdk));
            callbacks.run();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvSkip.setText(millisUntilFinished / 1000 + "s "
                    + getResources().getString(R.string.jump_sdk));
        }
    }


    /**
     * Reads launch extras that tune the CSJ request: a non-empty splash_rit replaces the CSJ code
     * id on the shared MoreConstant instance, and is_express picks the template or plain slot.
     */
    private void getExtraInfo() {
        //解析intent传递过来的开屏rit等字段
        Intent intent = getIntent();
        if (intent == null) return;
        String rit = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(rit)) {
            //透传csj广告rit
            MoreConstant.INSTANCE.setCSJ_CODEID(rit);
        }
        // 是否请求模板广告
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    // ------------------------------------------------SM------------------------------------------------
    private void SmAd() {

        // Clears posts on handler first, so an exit queued by an earlier path does not fire while
        // the SM ad is shown.
        handler.removeCallbacksAndMessages(null);
        TagUtils.INSTANCE.tryUp("SMADHTTP");
        SplashFullScreenAD splash = new SplashFullScreenAD(this);
        SplashADInfo splashAD = splash.getSplashAD(ADConstant.INSTANCE.getSTART_SCREEN());

        // No stored SM ad for the start-screen slot: flag IS_SCREEN false and leave after
        // getInitJump.
        if (splashAD == null) {
            ADConstant.INSTANCE.setIS_SCREEN(false);
            AdTracker(1, 1, 2);
            handler.postDelayed(callbacks, getInitJump());
            TagUtils.INSTANCE.tryUp("SMNOAD");
        } else {
            TagUtils.INSTANCE.tryUp("SMADISSHOW");
            AdTracker(1, 1, 1);
            if (mTvSkip != null) {
                showSkipBtn(View.VISIBLE);
                //首先设置为4s
                mTvSkip.setText("4s 跳过");
            }
            // The timer and the post both use 4 s; whichever fires first runs callbacks, which
            // cancels the other.
            createTimer(4 * 1000);
            //4秒后跳转
            handler.postDelayed(callbacks, 4000);
            ADConstant.INSTANCE.setIS_SCREEN(true);
            imgSplash.setImageBitmap(BitmapFactory.decodeFile(splashAD.picLocalPath));
            imgSplash.setClickable(true);
            splash.sendSplashADShowLog(splashAD, container);
            // Returning true consumes every touch, and each touch sets isClickAd. Example: down at
            // (100, 200) and up at (110, 215) counts as a click; up at (130, 200) does not.
            imgSplash.setOnTouchListener((view, event) -> {
                isClickAd = true;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ClickY = event.getRawY();
                        ClickX = event.getRawX();
                        clickCoords[0] = ClickX + "";
                        clickCoords[1] = ClickY + "";
                        break;

                    case MotionEvent.ACTION_UP:
                        // A release less than 20 px from the press on each axis counts as a
                        // click; a swipe does not. clickCoords then holds down x, down y, up x and up y
                        // as strings.
                        if ((Math.abs(event.getRawX() - ClickX) < 20) && (Math.abs(event.getRawY() - ClickY) < 20)) {
                            clickCoords[2] = event.getRawX() + "";
                            clickCoords[3] = event.getRawY() + "";
                            //判断重复点击isClickedAD
                            if (!isClickedAD) {
                                isClickedAD = true;
                                //点击事件
                                splash.clickSplashAD(splashAD, clickCoords);
                            }
                        }

                        // Reported on every release, including swipes that never reach
                        // clickSplashAD.
                        TagUtils.INSTANCE.tryUp("SMADCLICK");
                        AdTracker(1, 1, 9);
                        break;
                }

                return true;
            });
        }
        //预加载开屏广告
        Ad.prepareSplashAd(this, ADConstant.INSTANCE.getAPPID(), ADConstant.INSTANCE.getSTART_SCREEN());
    }

    // 跳转至 主页
    private Runnable callbacks = () -> {
        // Central exit; it can be reached from the timer, posted runnables, buttons and ad
        // callbacks, so it first cancels the timer and clears both handlers to drop any exits
        // still queued.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        Log.d("drachfly" , "callbacks run");
        handler.removeCallbacksAndMessages(null);
        handlerInitSplash.removeCallbacksAndMessages(null);
            // On later launches BaseApp.initThread has already done these inits.
            boolean consented = SPStaticUtils.getBoolean(CommonPrivacyPolicyDialog.KEY, false);
            // Navigation happens in the dialog's callback. consented is read before the dialog
            // shows, so initSDK starts on a new thread only when consent had not been stored
            // before this call.
            CommonPrivacyPolicyDialog.Companion.show(this, () -> {
                if (!consented) new Thread(this::initSDK).start();
                if (!isAD) {
                    gotoMain();
                }
                finish();
                return null;
            });
    };

    /**
     * Stops the countdown and both handlers, then opens the member screen instead of leaving;
     * onActivityResult runs callbacks only when that screen returns RESULT_OK.
     */
    private Runnable vipCallbacks = () -> {
        handler.removeCallbacksAndMessages(null);
        handlerInitSplash.removeCallbacksAndMessages(null);

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        //开通会员按钮
        gotoVipNoAd();
    };

    /**
     * Static nested class that keeps only a weak reference to the activity and adds no message
     * handling, so it acts as a plain Handler for posted runnables.
     */
    static class SmHandler extends Handler {
        private WeakReference<Activity> weakReference;

        public SmHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

    }

    /**
     * Reports the CSJ skip tag whichever network is showing, then leaves.
     */
    private View.OnClickListener mTvSkipOnClickListener = view -> {
        //点击跳过按钮

        TagUtils.INSTANCE.tryUp("CSJADLOADSKIP");

        callbacks.run();
    };

    /**
     * isStop is set before vipCallbacks, so a GDT dismiss while the member screen is open does not
     * navigate as well.
     */
    private View.OnClickListener mVipSkipOnClickListener = view -> {
        //点击会员免广告按钮
        isStop = true;
        TagUtils.INSTANCE.tryUp("VIPNOADBUTTONSKIP");
        vipCallbacks.run();
    };

    /**
     * VIP members skip the request and leave at once. Otherwise app and device identifiers go to
     * getOderList; a parsed response stores the ad, close-app and app-lock switches and the first
     * order entry's sdktype, then sends message 1. An empty body, unparsable JSON or missing data
     * ends in onFailure, which stores both ad switches false and sends 2.
     */
    private void initHttp() {
        if (SharedPUtils.getIsVip(SplashActivity.this)) {
            callbacks.run();
            return;
        }
        Log.d("drachfly", SPStaticUtils.getInt("is_ad_order") + "");
        //http广告商展示
        String appid = "YOUR_APP_ID";
        long timesTamp = System.currentTimeMillis();
        String OAID = UtilsHelp.getDeviceId(this);
        String android_id = DeviceUtils.getAndroidID();
        String umengChannel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        String versionName = AppUtils.getAppVersionName();
        String packageName = AppUtils.getAppPackageName();
        String appName = AppUtils.getAppName();

        AdHttpHolderUtils.getOderList(appid, timesTamp, OAID, android_id, umengChannel, versionName, packageName, appName, new AdHttpHolderUtils.OnApiResult() {
            @Override
            public void onResponse(String body) {
                if (!TextUtils.isEmpty(body)) {

                    try {

                        HttpResultBean bean = new Gson().fromJson(body, HttpResultBean.class);
                        if (bean != null) {
                            HttpResultBean.AdResult data = bean.getData();
                            if (data != null) {
                                SPStaticUtils.put("is_open_ad", data.getIsopenad());
                                SPStaticUtils.put("Close_App_isOpen_ad", data.isCloseAppAdResult());
                                SPStaticUtils.put("appLockIsOpen", data.isAppLockIsOpen());
                                List<HttpResultBean.Isoreder> orders = data.getIsOreder();
                                // Only the first entry's sdktype is kept; an empty list leaves the
                                // previously stored order in place, and both branches send the
                                // same message.
                                if (orders != null && orders.size() > 0) {
                                    SPStaticUtils.put("is_ad_order", orders.get(0).getSdktype());
                                    handlerInitSplash.sendEmptyMessage(1);
                                } else {
                                    handlerInitSplash.sendEmptyMessage(1);
                                }
                                // Returns so that a successful parse does not also reach onFailure
                                // below.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // error
                onFailure("body error");
            }

            @Override
            public void onFailure(String msg) {
                Log.d("mrs", "=================error===========");
                SPStaticUtils.put("is_open_ad", false);
                SPStaticUtils.put("Close_App_isOpen_ad", false);
                handlerInitSplash.sendEmptyMessage(2);
            }
        });

    }

    /**
     * Request code 1; onActivityResult checks only the result code, so any RESULT_OK return runs
     * callbacks.
     */
    private void gotoVipNoAd() {
        Intent intent = new Intent(SplashActivity.this, MemberVipActivity.class);
        intent.putExtra("user_WxAppid", ADConstant.INSTANCE.getWE_CHAT_ID());
        intent.putExtra("AuthSDKInfoStr", ADConstant.INSTANCE.getONE_LOGIN());
        intent.putExtra("kfNumber", ADConstant.INSTANCE.getKF_NUMBER());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            callbacks.run();
        }
    }

    /**
     * GDT close: ignored after the member button; otherwise clears handler and leaves unless the
     * ad was clicked.
     */
    @Override
    public void onADDismissed() {
        AdTracker(2, 1, 8);
        if (!isStop) {

            handler.removeCallbacksAndMessages(null);

            if (isClickAd) return;
            callbacks.run();
        }
    }

    /**
     * GDT had nothing to show, so fall back to the SM ad.
     */
    @Override
    public void onNoAD(AdError adError) {

        AdTracker(2, 1, 2);
        SmAd();
        TagUtils.INSTANCE.tryUp("GDTNOAD");

    }

    @Override
    public void onADPresent() {
        AdTracker(2, 1, 5);
        // Hides the default splash image once GDT reports its ad as presented.
        imgSplash.setVisibility(View.INVISIBLE);
        TagUtils.INSTANCE.tryUp("GDTADSHOWSUCCESS");
    }

    @Override
    public void onADLoaded(long l) {
        Log.d("drachfly " , l + "long");
        // Makes the skip buttons visible as soon as GDT reports a loaded ad.
        showSkipBtn(View.VISIBLE);
    }

    /**
     * The member button follows the skip button only when isShowVip is true; otherwise its
     * visibility is left unchanged.
     */
    private void showSkipBtn(int visible) {
        mTvSkip.setVisibility(visible);
        if (isShowVip()) {
            mVipSkip.setVisibility(visible);
        }
    }

    protected boolean isShowVip() {
        return true;
    }

    @Override
    public void onADClicked() {
        TagUtils.INSTANCE.tryUp("GDTADCLICK");
        AdTracker(2, 1, 9);
        // Marks the click, so onADDismissed later returns without leaving, and clears posts on
        // handler.
        isClickAd = true;
        handler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty("")) {
            ARouter.getInstance()
                    .build(RoutePath.THREE_WEB)
                    .withString("uri", "")
                    .navigation();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.d("drachfly1" , "time:" + millisUntilFinished);
        if (!isStop) {
            // GDT's own countdown writes the label here after onADExposure has cancelled
            // MyCountDownTimer.
            mTvSkip.setText((millisUntilFinished / 1000) + "s " + getResources().getString(R.string.jump_sdk));
        }
    }

    @Override
    public void onADExposure() {
        //初步曝光回调

        if (mCountDownTimer != null) {
            // Cancels this activity's countdown at the first GDT exposure, so the ad's dismiss and
            // tick callbacks decide when to leave.
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onStop() {
        // Cancels the countdown and both handlers so nothing navigates while the screen is hidden;
        // onResume starts a new 4000 ms countdown on return.
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        handlerInitSplash.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that a late onFinish cannot run callbacks after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Static helper: when the stored is_open_ad switch is on, configures the Ad SDK and its
     * lock-screen ad with the shared app id and lock-screen slot.
     */
    public static void getAppSwitchConfig(Context context) {
        boolean is_open_ad = SPStaticUtils.getBoolean("is_open_ad");
        if (is_open_ad) {
            Ad.configAD(context);
            Ad.initLockerAd(context, ADConstant.INSTANCE.getAPPID(), ADConstant.INSTANCE.getLOCK_START_SCREEN());
        }

    }

    public static void clean(Context context) {
        // Catches and prints any exception from Ad.clear, so callers never see it.
        try {
            Ad.clear(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to AdHttpHolderUtils.report. In this class the first argument follows the path: 1
     * for SM, 2 for GDT callbacks, 3 for CSJ. The second is 1 in every call, and the third names
     * the event, 9 in every click handler and 2 when a network has no ad or fails.
     */
    public void AdTracker(int httpType, int appId, int type) {
        AdHttpHolderUtils.report(httpType, appId, type);
    }

    /**
     * Delay in ms before leaving when no ad will be shown; subclasses may override it.
     */
    protected long getInitJump() {
        return 600;
    }

    /**
     * When true, onCreate registers the lifecycle callback on the application.
     */
    protected boolean isSuperBigAd() {
        return true;
    }
}
