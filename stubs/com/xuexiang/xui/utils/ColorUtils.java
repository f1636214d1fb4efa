// Replacement for XUI's ColorUtils (XUI is not served here): tells dark colours from light ones.
package com.xuexiang.xui.utils;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Dark when the perceived brightness (ITU-R BT.601 weights) is below half. */
    public static boolean isColorDark(int color) {
        double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return brightness < 255 * 0.5;
    }
}
