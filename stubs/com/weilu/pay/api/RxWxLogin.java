// Stand-in for the WeChat sign-in wrapper com.weilu.pay, which is not served: sign-in is not rebuilt,
// so init only lets start-up run and nobody can sign in.
package com.weilu.pay.api;

import android.app.Application;

public final class RxWxLogin {
    private RxWxLogin() {
    }

    public static void init(Application app, String appName, String versionName, String packageName) {
    }
}
