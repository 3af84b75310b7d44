package com.norriren.meeting.component.widget.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * The background of a pointer popup: a rounded box with a small triangle on its top or bottom edge
 * that points at the anchor. The gravity flags say where the triangle sits: 1 on the top edge,
 * 16 on the bottom edge; 64 measured from the left, 128 centered, 256 measured from the right
 * (the offset is then negative). The three styles are sizes in dp: the arrow's height (stroke),
 * the shadow's radius and the corners' radius (fill).
 */
public class ArrowDrawable extends Drawable {
    private static final int TOP = 1;
    private static final int BOTTOM = 16;
    private static final int LEFT = 64;
    private static final int RIGHT = 256;
    private static final int DEFAULT_GRAVITY = TOP | 128;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int gravity = DEFAULT_GRAVITY;
    private int offset;
    private float arrowHeight;
    private float shadowRadius;
    private float cornerRadius;

    public ArrowDrawable(View contentView) {
        density = contentView.getResources().getDisplayMetrics().density;
        arrowHeight = 6 * density;
        cornerRadius = 4 * density;
        fillPaint.setColor(Color.DKGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, density / 2));
        borderPaint.setColor(Color.TRANSPARENT);
        resetArrowAnchor(contentView);
    }

    /** A style value in dp, in pixels for the context's screen. */
    public static float resolveStyle(Context context, int styleId) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, styleId, context.getResources().getDisplayMetrics());
    }

    /** Puts the arrow back on the centre of the top edge and makes this the view's background. */
    public void resetArrowAnchor(View contentView) {
        gravity = DEFAULT_GRAVITY;
        offset = 0;
        contentView.setBackground(this);
        applyPadding(contentView);
    }

    private void applyPadding(View view) {
        int pad = (int) (shadowRadius + cornerRadius / 2);
        int arrow = (int) arrowHeight;
        view.setPadding(pad, pad + ((gravity & TOP) != 0 ? arrow : 0), pad, pad + ((gravity & BOTTOM) != 0 ? arrow : 0));
    }

    private void refreshPadding() {
        Callback callback = getCallback();
        if (callback instanceof View) {
            applyPadding((View) callback);
        }
    }

    public void setArrowColor(int color) {
        fillPaint.setColor(color);
        invalidateSelf();
    }

    public void setArrowBorderColor(int color) {
        borderPaint.setColor(color);
        invalidateSelf();
    }

    public void setArrowStrokeStyle(float height) {
        arrowHeight = height;
        invalidateSelf();
    }

    public void setArrowShadowStyle(float radius) {
        shadowRadius = radius;
        fillPaint.setShadowLayer(radius, 0, 0, 0x33000000);
        refreshPadding();
        invalidateSelf();
    }

    public void setArrowFillStyle(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    public void setArrowGravity(int gravity) {
        this.gravity = gravity;
        refreshPadding();
        invalidateSelf();
    }

    public void setArrowOffset(int offset) {
        this.offset = offset;
        invalidateSelf();
    }

    /** Where along the edge the arrow may begin: past the corner and the shadow. */
    public int getArrowInset() {
        return (int) (cornerRadius + shadowRadius);
    }

    /** Half the width of the arrow's base. */
    public int getArrowWidth() {
        return (int) arrowHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        boolean top = (gravity & TOP) != 0;
        RectF box = new RectF(bounds.left + shadowRadius, bounds.top + shadowRadius + (top ? arrowHeight : 0),
                bounds.right - shadowRadius, bounds.bottom - shadowRadius - (top ? 0 : arrowHeight));
        float tipX;
        if ((gravity & LEFT) != 0) {
            tipX = bounds.left + getArrowInset() + offset + getArrowWidth();
        } else if ((gravity & RIGHT) != 0) {
            tipX = bounds.right - getArrowInset() + offset - getArrowWidth();
        } else {
            tipX = bounds.exactCenterX();
        }
        path.reset();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        float edgeY = top ? box.top : box.bottom;
        float tipY = top ? edgeY - arrowHeight : edgeY + arrowHeight;
        Path arrow = new Path();
        arrow.moveTo(tipX - getArrowWidth(), edgeY);
        arrow.lineTo(tipX, tipY);
        arrow.lineTo(tipX + getArrowWidth(), edgeY);
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, borderPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
