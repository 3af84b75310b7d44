/*
 * Text span that draws and measures its characters with the typeface held in its field. It applies
 * that typeface the same way in both cases, so the measured width matches the drawn text. When the
 * paint's current style has bold or italic that the new typeface lacks, the paint fakes them
 * before the typeface is set. The constructor is protected and passes a null family name to
 * TypefaceSpan.
 */
package com.ss.android.lark.widget.linked_emojicon.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CustomTypefaceSpan extends TypefaceSpan {
    public static IMoss mossHandle;
    private Typeface typeface;

    private static void applyTypeface(Paint paint, Typeface typeface) {
        if (MossProxy.iS(new Object[]{paint, typeface}, null, mossHandle, true, 26723, new Class[]{Paint.class, Typeface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{paint, typeface}, null, mossHandle, true, 26723, new Class[]{Paint.class, Typeface.class}, Void.TYPE);
            return;
        }
        // Without a typeface to apply, the paint is left as it is.
        if (typeface == null) {
            return;
        }
        Typeface typeface2 = paint.getTypeface();
        // A paint with no typeface counts as plain, style 0.
        int style = typeface2 != null ? typeface2.getStyle() : 0;
        // Styles the paint has but the new typeface lacks are faked.
        int style2 = style & (~typeface.getStyle());
        // Bit 1 is bold and bit 2 is italic. A BOLD_ITALIC (3) paint given a BOLD (1) typeface
        // gets 3 & ~1 = 2, so only italic is faked.
        if ((style2 & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style2 & 2) != 0) {
            // A negative skew slants the glyphs to the right, as italic does.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (MossProxy.iS(new Object[]{textPaint}, this, mossHandle, false, 26724, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textPaint}, this, mossHandle, false, 26724, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        // Drawing and measuring must apply the same typeface, or the laid-out width would not
        // match what is drawn.
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        if (MossProxy.iS(new Object[]{textPaint}, this, mossHandle, false, 26725, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textPaint}, this, mossHandle, false, 26725, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        applyTypeface(textPaint, this.typeface);
    }

    protected CustomTypefaceSpan() {
        super((String) null);
    }
}
