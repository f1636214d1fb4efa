// Replacement for the QuadFlask colour picker library, which is not served.
// Builds a dialog choosing a colour by hue, saturation and brightness bars over a preview; the
// positive button hands the colour to its ColorPickerClickListener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final Context context;
    /** Hue (0-360), saturation and brightness (0-1) of the chosen colour. */
    private final float[] hsv = {0f, 1f, 1f};
    private View preview;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = Color.HSVToColor(hsv);
            listener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int pad = dp(16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, 0);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(64)));
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        addBar(layout, 0, 360, new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues));
        addBar(layout, 1, 100, null);
        addBar(layout, 2, 100, null);
        updatePreview();
        return builder.setView(layout).create();
    }

    /** A bar setting hsv[index] to progress / max (times 360 for the hue). */
    private void addBar(LinearLayout layout, int index, int max, GradientDrawable background) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(index == 0 ? (int) hsv[0] : Math.round(hsv[index] * max));
        if (background != null) bar.setBackground(background);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hsv[index] = index == 0 ? progress : progress / (float) max;
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(32));
        params.topMargin = dp(12);
        layout.addView(bar, params);
    }

    private void updatePreview() {
        preview.setBackgroundColor(Color.HSVToColor(hsv));
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
