// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
// Every load answers through the listener's onError, later on the main thread as the real SDK does,
// so the caller's fall-back path runs.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {
    /** Error code of an answer without an ad. */
    public static final int NO_AD = 20001;

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        noAd(slot, listener::onError);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, listener::onError);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(slot, listener::onError);
    }

    private interface ErrorCallback {
        void onError(int code, String message);
    }

    private static void noAd(AdSlot slot, ErrorCallback callback) {
        String message = "no ad for code id \"" + slot.codeId + "\"";
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(NO_AD, message));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
