/*
 * Draws a translucent dark overlay over the whole view with a transparent circular hole whose
 * centre and radius come from updateMask. Each draw paints the overlay into an offscreen layer,
 * then erases the circle with a CLEAR transfer mode.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.norriren.component.ui.util.LKUIUtils;
import com.ss.android.vc.R;

public class VCGuideMaskView extends View {

    private Rect mRect = new Rect();
    private Paint mPaint = new Paint();


    private int mX;
    private int mY;
    private int mRadius;

    public VCGuideMaskView(Context context) {
        super(context);
        init();
    }

    public VCGuideMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VCGuideMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mPaint.setColor(LKUIUtils.getColorWithAlpha(getResources().getColor(R.color.lkui_N1000), 0.6f));
        mPaint.setAntiAlias(true);
    }

    /**
     * Until this is first called, centre and radius are zero, so no hole shows.
     */
    public void updateMask(int x , int y , int radius) {
        mX = x;
        mY = y;
        mRadius = radius;

        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer confines CLEAR to this view's own pixels instead of whatever the shared canvas
        // already holds.
        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // The paint keeps CLEAR from the previous draw, which would otherwise erase the overlay
        // too.
        mPaint.setXfermode(null);
        mRect.set(0, 0, getRight(), getBottom());
        canvas.drawRect(mRect, mPaint);
        // Clear a transparent circle out of the dimmed overlay
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(mX, mY, mRadius, mPaint);
        canvas.restoreToCount(saveCount);
    }

}
