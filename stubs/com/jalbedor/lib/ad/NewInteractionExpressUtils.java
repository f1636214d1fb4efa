// Stand-in for the interstitial helper of the app maker's library (com.jalbedor.lib), which is not
// served: it has no ad to show.
package com.jalbedor.lib.ad;

import android.app.Activity;

public final class NewInteractionExpressUtils {
    private NewInteractionExpressUtils() {
    }

    /** Would show the day's interstitial ad; there is none. */
    public static void showExpressAdByDay(Activity activity, boolean flag) {
    }
}
