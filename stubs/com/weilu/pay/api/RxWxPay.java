// Stand-in for the WeChat pay wrapper com.weilu.pay, which is not served: billing is not rebuilt,
// so init only lets start-up run and nothing can be paid.
package com.weilu.pay.api;

import android.app.Application;

public final class RxWxPay {
    private RxWxPay() {
    }

    public static void init(Application app, String appName, String versionName, String packageName) {
    }
}
