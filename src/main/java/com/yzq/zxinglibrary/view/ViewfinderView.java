/*
 * Paints the scan overlay on every draw from the view's current size alone: a centred square frame
 * three fifths of the shorter side, four mask-coloured strips covering everything outside it, then
 * eight short bars in the corner colour that mark its corners.
 */
package com.yzq.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yzq.zxinglibrary.R;

/** The scan frame over the camera preview: a dimmed surround and a square in the middle with marked corners. */
public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 1080x1920 view, side is 648, so the frame spans x 216 to 864 and y 636 to 1284;
        // integer division can leave it one pixel off exact centre.
        int width = getWidth(), height = getHeight(), side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2, top = (height - side) / 2, right = left + side, bottom = top + side;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.zxing_viewfinder_mask));
        // Top and bottom strips take the full width while the side strips run only from top to
        // bottom, so no area is covered twice.
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, width, bottom, paint);
        canvas.drawRect(0, bottom, width, height, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.zxing_viewfinder_corner));
        // Each corner gets a horizontal and a vertical bar side/8 long and side/60 thick, never
        // under 2 px; with side 648 that is 81 by 10.
        int len = side / 8, thick = Math.max(2, side / 60);
        canvas.drawRect(left, top, left + len, top + thick, paint);
        canvas.drawRect(left, top, left + thick, top + len, paint);
        canvas.drawRect(right - len, top, right, top + thick, paint);
        canvas.drawRect(right - thick, top, right, top + len, paint);
        canvas.drawRect(left, bottom - thick, left + len, bottom, paint);
        canvas.drawRect(left, bottom - len, left + thick, bottom, paint);
        canvas.drawRect(right - len, bottom - thick, right, bottom, paint);
        canvas.drawRect(right - thick, bottom - len, right, bottom, paint);
    }
}
