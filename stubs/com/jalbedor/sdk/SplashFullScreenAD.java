// Stand-in for the app maker's own ad SDK (com.jalbedor.sdk), which is not served: it has no ad.
// getSplashAD answers null (no cached ad), so the splash leaves without one.
package com.jalbedor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashFullScreenAD {
    public SplashFullScreenAD(Activity activity) {
    }

    /** The cached splash ad of the position, or null when there is none (always, here). */
    public SplashADInfo getSplashAD(String positionId) {
        return null;
    }

    /** Would report that the ad was shown. */
    public void sendSplashADShowLog(SplashADInfo info, ViewGroup container) {
    }

    /** Would report a click at {downX, downY, upX, upY} and open the ad's target. */
    public void clickSplashAD(SplashADInfo info, String[] coords) {
    }
}
