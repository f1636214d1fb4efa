// Stand-in for the Tencent GDT ad SDK, which is not served: it serves no ad.
// loadAD answers through the listener's onNoAD, later on the main thread as the real SDK does, so
// onADReceive never comes and nothing is ever shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    /** Error code of an answer without an ad. */
    public static final int NO_AD = 5004;

    private final String posId;
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAD(new AdError(NO_AD, "no ad for position \"" + posId + "\""));
        });
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    /** Pattern of the loaded ad (2 is video); 0 as none is ever loaded. */
    public int getAdPatternType() {
        return 0;
    }

    /** Price level of the loaded ad; null as none is ever loaded. */
    public String getECPMLevel() {
        return null;
    }

    /** Shows the loaded ad; there never is one. */
    public void showAsPopupWindow() {
    }

    public void close() {
    }

    /** After this the ad answers no more. */
    public void destroy() {
        listener = null;
    }
}
