// Replacement for ARouter's Postcard (see launcher/ARouter.java for why ARouter is replaced): a route
// path and the extras to open it with.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String mPath;
    private final Bundle mExtras = new Bundle();

    public Postcard(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public Postcard withString(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    /** Opens the activity of this path; null, as ARouter gives for an activity route. */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
