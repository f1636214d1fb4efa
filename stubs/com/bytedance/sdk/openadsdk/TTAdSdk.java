// Stand-in for the Pangle (CSJ) ad SDK, which is not served: it serves no ad.
// Entry point: init reports success (there is nothing to set up) and the manager's loads answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) callback.success();
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
