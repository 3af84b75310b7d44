package com.ss.android.lark.widget.span;

import android.graphics.Typeface;

/**
 * A span that carries a text style. An independent style brings its own text; a dependent one
 * styles text that another span has just added.
 */
public class TextStyleInfo extends SpanInfo {
    public boolean isIndependent;
    public Typeface textStyle;

    public TextStyleInfo() {
        type = TYPE_TEXT_STYLE;
    }
}
