/*
 * Loads one banner express ad through TTAdSdk and shows it in a FrameLayout the caller supplies,
 * but only when the is_open_ad preference is true. The request is asynchronous: the load callback
 * takes the first ad, sets rotation and interaction listeners, binds the dislike callback, then
 * calls render. Only the render-success callback puts the ad view into the container and makes it
 * visible; the dislike callback empties that same container. Load and render errors are logged
 * only, so the container keeps whatever state it had.
 */
package com.jalbedor.module.base.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalbedor.module.base.sm.ADConstant;

import java.util.List;

public class AdUtils {

    public static void showBannerAd(final Activity activity, final FrameLayout flAd) {

        // An unset flag reads as false, so no ad is requested until the preference is stored as
        // true.
        if (!SPStaticUtils.getBoolean("is_open_ad")) {
            return;
        }

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        int width = ScreenUtils.getScreenWidth();
        // The height keeps a 300:75 (4:1) banner ratio; a 1080 px wide screen gives 1080*75/300 =
        // 270 px. Multiplying before dividing avoids losing precision in integer division.
        int height = width * 75 / 300;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADConstant.CSJ_BANNER_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("csjlog", "banner onError " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.i("csjlog", "banner onNativeExpressAdLoad " + list.size());
                // One ad was requested, so only the first entry is used; an empty list leaves the
                // container untouched.
                if (list.size() > 0) {
                    TTNativeExpressAd ttAd = list.get(0);
                    // The interval is given in milliseconds, so this is 30 seconds between
                    // carousel slides.
                    ttAd.setSlideIntervalTime(30 * 1000);
                    ttAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            Log.i("csjlog", "banner onAdClicked");

                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            Log.i("csjlog", "banner onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            Log.i("csjlog", "banner onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            // Clearing the container first means a repeated render replaces the
                            // old ad instead of stacking views.
                            flAd.removeAllViews();
                            flAd.addView(view);
                            flAd.setVisibility(View.VISIBLE);
                            Log.i("csjlog", "banner onRenderSuccess");

                        }
                    });
                    // The dislike callback is bound before render, so it is in place by the time
                    // the ad can appear.
                    bindDislike(ttAd, activity, flAd);
                    ttAd.render();
                }
            }
        });
    }

    /**
     * Wires the ad's dislike menu to the container: picking a reason removes the ad view but
     * leaves the FrameLayout visible, and enforce only changes what is logged.
     */
    private static void bindDislike(TTNativeExpressAd ad, Activity context, FrameLayout flAd) {
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.i("csjlog", "onShow");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.i("csjlog", "onSelected");
                flAd.removeAllViews();
                if (enforce) {
                    Log.i("csjlog", "穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                Log.i("csjlog", "onCancel");
            }
        });
    }
}
