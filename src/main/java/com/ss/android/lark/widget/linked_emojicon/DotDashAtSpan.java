/*
 * The constructor fixes one of two modes. With one colour there is a dashed underline and no dot.
 * With four arguments there is no underline, and a dot appears only when hasDot is set. getSize
 * reserves three dot radii after the text, and draw places the dot inside that room.
 */
package com.ss.android.lark.widget.linked_emojicon;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws an @ mention in its colour. With a status dot, a small dot (filled or outlined) follows
 * the text in the dot colour; without one, built from a single colour, the text gets a dashed
 * underline (a user outside the chat).
 */
public class DotDashAtSpan extends ReplacementSpan {
    private final boolean hasDot;
    private final boolean dashed;
    private final int textColor;
    private final int dotColor;
    private final Paint.Style dotStyle;

    public DotDashAtSpan(int color) {
        this.hasDot = false;
        this.dashed = true;
        this.textColor = color;
        this.dotColor = color;
        this.dotStyle = Paint.Style.STROKE;
    }

    public DotDashAtSpan(boolean hasDot, int textColor, int dotColor, Paint.Style dotStyle) {
        this.hasDot = hasDot;
        this.dashed = false;
        this.textColor = textColor;
        this.dotColor = dotColor;
        this.dotStyle = dotStyle;
    }

    /**
     * One eighth of the text size: 32px text gives a radius of 4, so getSize adds 12px.
     */
    private float dotRadius(Paint paint) {
        return paint.getTextSize() / 8;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float width = paint.measureText(text, start, end);
        if (hasDot) {
            width += dotRadius(paint) * 3;
        }
        return Math.round(width);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = new Paint(paint);
        p.setColor(textColor);
        canvas.drawText(text, start, end, x, y, p);
        float width = p.measureText(text, start, end);
        if (dashed) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setColor(dotColor);
            line.setStyle(Paint.Style.STROKE);
            // The stroke is one sixteenth of the text size, but never thinner than 1px.
            line.setStrokeWidth(Math.max(1f, p.getTextSize() / 16));
            // 4px dashes with 4px gaps, starting on a dash.
            line.setPathEffect(new DashPathEffect(new float[]{4f, 4f}, 0));
            // The underline sits half the descent below the baseline, between the baseline and the
            // bottom of the descenders.
            float lineY = y + p.descent() / 2;
            canvas.drawLine(x, lineY, x + width, lineY, line);
        }
        if (hasDot) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(dotColor);
            dot.setStyle(dotStyle);
            float r = dotRadius(p);
            // The centre is 1.5 radii past the text, which leaves half a radius on each side
            // within the three reserved radii. Since ascent is negative, the dot's top touches the
            // ascent line.
            canvas.drawCircle(x + width + r * 1.5f, y + p.ascent() + r, r, dot);
        }
    }
}
