/*
 * Replaces a run of text with the same text drawn plainly plus a dashed underline beneath it.
 * getSize measures the run, stores its width and derives the dash phase from that width. draw then
 * draws the text, builds a straight path from x as long as the text field measured with the same
 * paint, and strokes it with a 10px-on, 10px-off dash in a fixed color. draw uses the dashOffset
 * that getSize set, so the usual measure-before-draw order matters. The paint passed to draw is
 * changed in place: its style, color, stroke width and path effect stay set after the call
 * returns.
 */
package com.ss.android.lark.widget.linked_emojicon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.linked.emoji.R;
import com.ss.android.util.UIUtils;

public class DottedUnderlineSpan extends ReplacementSpan {
    public static IMoss mossHandle;
    private Context context;
    private int textWidth;
    /**
     * Distance in px from the baseline down to the underline.
     */
    private int underlineOffset;
    private float underlineLength;
    private Path underlinePath;
    private int dashOffset;
    private int strokeWidth;
    /**
     * The underline length comes from this string, not from the start..end run being replaced.
     */
    private String text;

    public DottedUnderlineSpan(String text, Context context) {
        this.context = context;
        this.text = text;
        // The int casts drop any fraction of a pixel.
        this.strokeWidth = (int) UIUtils.dpToPx(context, 1.0f);
        this.underlineOffset = (int) UIUtils.dpToPx(context, 3.0f);
        this.underlinePath = new Path();
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        if (MossProxy.iS(new Object[]{paint, charSequence, new Integer(start), new Integer(end), fontMetricsInt}, this, mossHandle, false, 26726, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{paint, charSequence, new Integer(start), new Integer(end), fontMetricsInt}, this, mossHandle, false, 26726, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)).intValue();
        }
        // fontMetricsInt is left alone, so the span keeps the line height of the surrounding text.
        this.textWidth = (int) paint.measureText(charSequence, start, end);
        // Example: a run measuring 57.8px becomes 57, which gives a dashOffset of 7; draw uses
        // that value negated as the dash phase.
        int width = this.textWidth;
        // Shifts the dash phase so the 10px dash pattern lines up with the text width.
        this.dashOffset = width % 10;
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (MossProxy.iS(new Object[]{canvas, charSequence, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, mossHandle, false, 26727, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, charSequence, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, mossHandle, false, 26727, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE);
            return;
        }
        // The text is drawn with the paint as it arrived, before the paint is switched to stroke
        // style.
        canvas.drawText(charSequence, start, end, x, (float) y, paint);
        this.underlineLength = paint.measureText(this.text);
        // The path is reused between draws, so drop the previous underline first.
        this.underlinePath.reset();
        this.underlinePath.moveTo(x, (float) (y + this.underlineOffset));
        this.underlinePath.lineTo(this.underlineLength + x, (float) (y + this.underlineOffset));
        paint.setAntiAlias(true);
        paint.setColor(this.context.getResources().getColor(R.color.lkui_N900));
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, (float) (-this.dashOffset)));
        paint.setStrokeWidth((float) this.strokeWidth);
        canvas.drawPath(this.underlinePath, paint);
    }
}
