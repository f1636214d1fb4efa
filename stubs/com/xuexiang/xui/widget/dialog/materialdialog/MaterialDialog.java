// Replacement for XUI's MaterialDialog (XUI is not served here), built on AppCompat's AlertDialog:
// a message with positive/negative buttons (text, colour, callback), a cancel listener, or a list
// given as a RecyclerView adapter. Only the builder methods the app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.materialdialog.simplelist.MaterialSimpleListAdapter;

/**
 * Builds on AppCompat's AlertDialog, so the message, buttons and list sit in AlertDialog's own
 * layout rather than in the view tree that XUI's MaterialDialog inflates for itself. Only positive
 * and negative buttons can be set, though NEUTRAL stays in the enum. Button colours are applied in
 * the show listener, once getButton returns the views.
 */
public class MaterialDialog extends AlertDialog {

    public enum DialogAction {POSITIVE, NEUTRAL, NEGATIVE}

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        if (builder.content != null) setMessage(builder.content);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> {
                if (builder.onNegative != null) builder.onNegative.onClick(this, DialogAction.NEGATIVE);
            });
        }
        setOnCancelListener(builder.cancelListener);
        if (builder.adapter != null) {
            RecyclerView list = new RecyclerView(builder.context);
            list.setLayoutManager(builder.layoutManager);
            list.setAdapter(builder.adapter);
            setView(list);
            if (builder.adapter instanceof MaterialSimpleListAdapter) {
                ((MaterialSimpleListAdapter) builder.adapter).setDialog(this);
            }
        }
        setOnShowListener(d -> {
            colorButton(getButton(BUTTON_POSITIVE), builder.positiveColor);
            colorButton(getButton(BUTTON_NEGATIVE), builder.negativeColor);
        });
    }

    private static void colorButton(Button button, Integer color) {
        if (button != null && color != null) button.setTextColor(color);
    }

    public static class Builder {
        final Context context;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        Integer positiveColor;
        Integer negativeColor;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        DialogInterface.OnCancelListener cancelListener;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder positiveColor(@ColorInt int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(@ColorInt int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
