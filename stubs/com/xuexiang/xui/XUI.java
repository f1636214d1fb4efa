// Replacement for XUI's entry point (com.xuexiang.xui, not served from any registry here): keeps the
// application context that ResUtils reads; the debug switch has no logging to turn on here. Only the
// members the app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
    }

    /** The context given to init, or the running application before init. */
    public static Context getContext() {
        return sContext != null ? sContext : Utils.getApp();
    }
}
