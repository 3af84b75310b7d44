/*
 * Applies the info's typeface style both when text is measured and when it is drawn, so layout and
 * rendering agree. When the resolved font has no real bold or italic face, those styles are faked.
 */
package com.ss.android.lark.widget.linked_emojicon;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.ss.android.lark.widget.span.TextStyleInfo;

/**
 * Draws text in the style of a TextStyleInfo: bold and italic are taken from its typeface.
 */
public class TextStyleSpan extends MetricAffectingSpan {
    private final TextStyleInfo textStyleInfo;

    public TextStyleSpan(TextStyleInfo textStyleInfo) {
        this.textStyleInfo = textStyleInfo;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        apply(tp);
    }

    private void apply(TextPaint paint) {
        Typeface style = textStyleInfo.textStyle;
        // With no typeface in the info, the paint is left unchanged.
        if (style == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int want = style.getStyle();
        // With no typeface on the paint, the info's typeface is used as it is. Otherwise the
        // current family is asked for in the wanted style.
        Typeface tf = old == null ? style : Typeface.create(old, want);
        // These are the style bits asked for that the resolved font lacks. Wanting BOLD_ITALIC (3)
        // from a font that gives only BOLD (1) leaves ITALIC (2) to fake.
        int fake = want & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyph tops to the right, like italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
