/*
 * Draws a rounded rectangle the full height of the line behind its text, then draws the text inset
 * by a 4dp padding. The reported width is the text width plus the padding on both sides, and the
 * tag paint can apply a fixed size and fake bold.
 */
package com.ss.android.lark.widget.linked_emojicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a pill-shaped background (fully rounded ends), for long @ mentions.
 */
public class CircleTagSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final int textSize;
    private final boolean bold;
    private final int padding;

    public CircleTagSpan(Context context, int bgColor, int textColor, int textSize, boolean bold) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bold = bold;
        // 4dp turned into pixels and rounded once, then used for both width and text offset.
        this.padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = tagPaint(paint);
        return Math.round(p.measureText(text, start, end)) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        float width = p.measureText(text, start, end) + 2 * padding;
        // The rectangle spans from the line's top to its bottom, so the pill's height follows the
        // line height and not the text size.
        RectF rect = new RectF(x, top, x + width, bottom);
        // A radius of half the height makes the ends semicircles: a 40px line gives a radius of
        // 20.
        float radius = rect.height() / 2;
        // One paint serves the background and then the text, so the colour is set before each
        // draw.
        p.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, p);
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        p.setFakeBoldText(bold);
        return p;
    }
}
