/*
 * Builds a RoundedTagSpan for a TextView from fixed dimension resources and a fixed icon drawable,
 * taking the font, colors and text size from the caller. Like the span, it first offers the call
 * to MossProxy.iS and MossProxy.aD.
 */
package com.ss.android.lark.widget.linked_emojicon.RoundedTagSpan;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.linked.emoji.R;

public class RoundedTagSpanHelper {
    public static IMoss mossInstance;
    /**
     * Dimension resource ids that the span converts to pixels.
     */
    public static final int cornerRadiusRes = R.dimen.rounded_tag_span_corner_radius;
    public static final int textSizeRes = R.dimen.tag_text_size;
    public static final int verticalPaddingRes = R.dimen.tag_vertical_padding;
    public static final int horizontalPaddingRes = R.dimen.tag_horizontal_padding;
    public static final int iconSpacePaddingRes = R.dimen.icon_space_padding;
    public static final int whitePaddingStartRes = R.dimen.tag_white_padding_start;
    public static final int whitePaddingEndRes = R.dimen.tag_white_padding_end;

    public static RoundedTagSpan create(Context context, TextView view, Typeface typeface, int textSize, int textColor, int bgColor) {
        if (MossProxy.iS(new Object[]{context, view, typeface, new Integer(textSize), new Integer(textColor), new Integer(bgColor)}, null, mossInstance, true, 26596, new Class[]{Context.class, TextView.class, Typeface.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, RoundedTagSpan.class)) {
            return (RoundedTagSpan)MossProxy.aD(new Object[]{context, view, typeface, new Integer(textSize), new Integer(textColor), new Integer(bgColor)}, null, mossInstance, true, 26596, new Class[]{Context.class, TextView.class, Typeface.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, RoundedTagSpan.class);
        } else {
            // The empty font path makes the span use the given typeface. The view's current text
            // size becomes metricsTextSize, which decides how tall the line grows. The span treats
            // textSize as pixels and resolves textColor as a color resource id.
            return new RoundedTagSpan(context, cornerRadiusRes, bgColor, textColor, "", typeface, textSize, verticalPaddingRes, horizontalPaddingRes, iconSpacePaddingRes,
                    whitePaddingStartRes, whitePaddingEndRes, (int) view.getTextSize(), R.drawable.bg_at_me_holder);
        }
    }
}
