// Replacement for XUI's XToast (XUI is not served here): the styled toasts become plain short
// toasts with the same text.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class XToast {
    private XToast() {
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
