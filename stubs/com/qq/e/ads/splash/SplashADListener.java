// Stand-in for the Tencent GDT ad SDK, which is not served: it serves no ad.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADLoaded(long expireTimestamp);

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();
}
