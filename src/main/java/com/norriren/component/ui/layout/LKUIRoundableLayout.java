/*
 * Each setter stores its value and calls invalidate. dispatchDraw then rebuilds the rounded path
 * from the current size on every draw, clips the children to it, and strokes the border only after
 * restoring the canvas.
 */
package com.norriren.component.ui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are clipped to rounded corners, with an optional border drawn on
 * top of them.
 */
public class LKUIRoundableLayout extends FrameLayout {
    private float radius;
    private int borderColor;
    private int borderWidth;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LKUIRoundableLayout(Context context) {
        this(context, null);
    }

    public LKUIRoundableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // With a stroke style the border is drawn as an outline rather than a filled shape over
        // the children.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Corner radius in dp. */
    public void setRadius(float radiusDp) {
        // Rounds to the nearest pixel: 4 dp at density 2.625 gives 10.5, plus 0.5 is 11.
        setRadiusInPx((int) (radiusDp * getResources().getDisplayMetrics().density + 0.5f));
    }

    public void setRadiusInPx(int radiusPx) {
        this.radius = radiusPx;
        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    public void setBorderWidthInPx(int width) {
        this.borderWidth = width;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        // A width of zero or less draws no border, and the width starts at 0.
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke straddles its path, so the rect is inset by half the width to keep the
            // border inside the view: with width 4 it runs from 2 to the width minus 2.
            float half = borderWidth / 2f;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
