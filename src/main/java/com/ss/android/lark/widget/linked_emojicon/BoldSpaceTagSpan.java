/*
 * Replaces its range with the same text, drawn with a copied paint that can carry a fixed size,
 * fake bold and a fixed colour, plus half a space of room on each side. getSize and draw build the
 * paint the same way, so the measured width matches what is drawn.
 */
package com.ss.android.lark.widget.linked_emojicon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in one colour, bold when asked, with a small space on either side.
 */
public class BoldSpaceTagSpan extends ReplacementSpan {
    private final float textSize;
    private final boolean bold;
    private final int color;

    public BoldSpaceTagSpan(float textSize, boolean bold, int color) {
        this.textSize = textSize;
        this.bold = bold;
        this.color = color;
    }

    /**
     * Half the width of a space in the tag paint, so the gap scales with the text size.
     */
    private float space(Paint p) {
        return p.measureText(" ") / 2;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = tagPaint(paint);
        return Math.round(p.measureText(text, start, end) + 2 * space(p));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        p.setColor(color);
        canvas.drawText(text, start, end, x + space(p), y, p);
    }

    private Paint tagPaint(Paint paint) {
        // The line's paint is copied so the changes stay out of the surrounding text. A textSize
        // of zero or less keeps the line's own size.
        Paint p = new Paint(paint);
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        p.setFakeBoldText(bold);
        return p;
    }
}
