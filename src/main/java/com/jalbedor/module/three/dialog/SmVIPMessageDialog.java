/*
 * Shows a one-button message dialog styled SmDialog. The layout is set and the button is wired to
 * dismiss in the constructor, so message() and btn() can be chained on a new instance before
 * show(). show() does nothing when the owning Activity is finishing.
 */
package com.jalbedor.module.three.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalbedor.module.three.R;

public class SmVIPMessageDialog extends Dialog {
    private Context context;

    public SmVIPMessageDialog(Context context) {
        super(context, R.style.SmDialog);
        this.context = context;
        setContentView(R.layout.three_dialog_vip_msg);
        configView();
    }

    private void configView() {
        findViewById(R.id.bt_ok).setOnClickListener(v -> dismiss());
    }

    public SmVIPMessageDialog message(String message) {
        TextView tMessage = findViewById(R.id.message);
        tMessage.setText(message);
        return this;
    }

    public SmVIPMessageDialog btn(String btn) {
        TextView tBtn = findViewById(R.id.bt_ok);
        tBtn.setText(btn);
        return this;
    }

    /**
     * Replaces the default dismiss-only listener: the caller's listener runs first and then the
     * dialog closes, so run must not be null.
     */
    public SmVIPMessageDialog btn(String btn, final View.OnClickListener run) {
        TextView tBtn = findViewById(R.id.bt_ok);
        tBtn.setText(btn);
        tBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                run.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    @Override
    public void show() {
        // Only an Activity context is checked for finishing; any other context goes straight to
        // super.show().
        if(context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }
}
