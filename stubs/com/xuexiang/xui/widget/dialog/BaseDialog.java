// Replacement for XUI's BaseDialog (XUI is not served here): a dialog whose content is the given
// layout, set at construction so subclasses can find their views in onCreate.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context, @LayoutRes int layoutId) {
        super(context);
        setContentView(layoutId);
    }
}
