/*
 * Holds the fixed dimension, color and drawable resources used for the tag and builds
 * NormalTipSpan instances from them. create passes the caller's text and stroke color resource ids
 * and its style, a transparent background, no typeface asset, and the TextView's current text size
 * as the metrics size, so the tag line is sized against the text around it.
 */
package com.ss.android.lark.widget.linked_emojicon.NormalTipSpan;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.linked.emoji.R;

public class NormalTipSpanHelper {
    public static IMoss moss;
    public static final int textSizeRes = R.dimen.tag_text_size;
    public static final int verticalPaddingRes = R.dimen.tag_vertical_padding;
    public static final int horizontalPaddingRes = R.dimen.tag_none_rounded_horizontal_padding;
    public static final int iconSpacingRes = R.dimen.icon_none_rounded_space_padding;
    public static final int startPaddingRes = R.dimen.tag_white_none_rounded_padding_start;
    public static final int endPaddingRes = R.dimen.tag_white_none_rounded_padding_end;

    public static final int transparentColorRes = R.color.lkui_transparent;

    private NormalTipSpan span;

    /**
     * Links itself to an existing span through setHelper.
     */
    public NormalTipSpanHelper(NormalTipSpan span) {
        this.span = span;
        this.span.setHelper(this);
    }

    /**
     * textColor and strokeColor are color resource ids, and 0 gives transparent. The view's text
     * size is read only once, here, so a later change to it does not resize the span.
     */
    public static NormalTipSpan create(Context context, TextView view, int textColor, int strokeColor, @NonNull Paint.Style style) {
        if (MossProxy.iS(new Object[]{context, view, new Integer(textColor), new Integer(strokeColor), style}, null, moss, true, 26575, new Class[]{Context.class, TextView.class, Integer.TYPE, Integer.TYPE, Paint.Style.class}, NormalTipSpan.class)) {
            return (NormalTipSpan) MossProxy.aD(new Object[]{context, view, new Integer(textColor), new Integer(strokeColor), style}, null, moss, true, 26575, new Class[]{Context.class, TextView.class, Integer.TYPE, Integer.TYPE, Paint.Style.class}, NormalTipSpan.class);
        }
        return new NormalTipSpan(context, textColor, strokeColor,
                transparentColorRes, "", textSizeRes,
                verticalPaddingRes, horizontalPaddingRes,
                iconSpacingRes, startPaddingRes, endPaddingRes,
                (int) view.getTextSize(), R.drawable.bg_at_me_none_rounded_holder,
                style);
    }
}
