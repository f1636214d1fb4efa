// Replacement for blankj subutil's ClipboardUtils (subutil is not served here): hands on to the
// same utility in utilcodex, which is served.
package com.blankj.subutil.util;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
