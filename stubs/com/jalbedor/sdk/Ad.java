// Stand-in for the app maker's own ad SDK (com.jalbedor.sdk), which is not served: it has no ad.
// The real SDK fetches and caches splash and lock-screen ads from the maker's ad server; the
// stand-in caches nothing, so these calls have nothing to do.
package com.jalbedor.sdk;

import android.app.Activity;
import android.content.Context;

public final class Ad {
    private Ad() {
    }

    /** Would cache the next splash ad of the position. */
    public static void prepareSplashAd(Activity activity, String appId, String positionId) {
    }

    /** Would fetch the ad configuration. */
    public static void configAD(Context context) {
    }

    /** Would set up the lock-screen ad of the position. */
    public static void initLockerAd(Context context, String appId, String lockPositionId) {
    }

    /** Would drop the cached ads. */
    public static void clear(Context context) {
    }
}
