/*
 * Draws two expanding, fading white rings centred on the first child, as a looping animation. Each
 * onDraw paints the rings for the current frame count and posts this view as a Runnable 32 ms
 * later. run then advances the count and invalidates, which brings the next onDraw.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ss.android.vc.common.utils.VCCommonUtils;

public class RippleView extends RelativeLayout implements Runnable {
    private static final String TAG = "RippleView";
    private static final int maxFirstFrames = 20;  // 第一个动画的帧数
    private static final int maxSecondFrames = 30; // 第二个动画的帧数
    private static final int maxDurationFrames = 40; // 一个周期的帧数
    private final int mDistance = VCCommonUtils.dp2px(3); // 波纹离子视图的间距

    private Paint mRipplePaint;
    private int count = 1;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRipplePaint = new Paint();
        init();
    }

    private void init() {
        mRipplePaint.setAntiAlias(true);
        mRipplePaint.setStyle(Paint.Style.STROKE);
        mRipplePaint.setColor(Color.WHITE);
        mRipplePaint.setStrokeWidth(2f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        View childView = getChildAt(0);

        // Both child sizes must be non-zero. When either is 0 the method returns before posting,
        // so the loop stops until something else invalidates the view.
        int outRadius = childView.getWidth() ;
        int inRadius = childView.getHeight() ;
        if (outRadius == 0 || inRadius == 0) {
            return;
        }

        float cX = childView.getX() + childView.getWidth() / 2;
        float cY = childView.getY() + childView.getHeight() / 2;
        // Per-frame radius step, so a ring grows from mDistance outside the child's edge to this
        // view's half-width over 19 steps. For example, a 200 px view, 80 px child and 9 px
        // mDistance give (100 - 40 - 9) / 19 ≈ 2.68 px.
        float deltaRadius = (getWidth() / 2 - childView.getWidth() / 2 - mDistance) / (float) (maxFirstFrames - 1);
        if (count < maxFirstFrames) {
            mRipplePaint.setAlpha((maxFirstFrames - count) * 230 / maxFirstFrames);
            canvas.drawCircle(cX, cY, childView.getWidth() / 2 + mDistance + deltaRadius * (count - 1), mRipplePaint);
        }

        // The second ring runs over frames 11 to 29 with the same radius steps, starting at alpha
        // 218 like the first ((30 - 11) * 230 / 20). Frames 30 to 39 draw nothing, which leaves a
        // pause before the count wraps to 1.
        if (count > 10 && count < maxSecondFrames) {
            mRipplePaint.setAlpha((maxSecondFrames - count) * 230 / maxFirstFrames);
            canvas.drawCircle(cX, cY, childView.getWidth() / 2 + mDistance + deltaRadius * (count - 11), mRipplePaint);
        }

        postDelayed(this, 32);
    }

    @Override
    public void run() {
        count++;
        if (count >= maxDurationFrames) {
            count = 1;
        }
        invalidate();
    }
}
