/*
 * A VideoView that fills whatever size its parent allows instead of keeping the video's aspect
 * ratio.
 */
package com.jalbedor.module.three.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class RewardVideoView extends VideoView {

    public RewardVideoView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }

    public RewardVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec size for EXACTLY or AT_MOST and 0 for
        // UNSPECIFIED, so under an unbounded parent this view measures 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

    }
}
