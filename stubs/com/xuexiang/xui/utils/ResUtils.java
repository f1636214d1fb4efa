// Replacement for XUI's ResUtils (XUI is not served here): resource look-ups on XUI's context.
package com.xuexiang.xui.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(XUI.getContext(), resId);
    }
}
