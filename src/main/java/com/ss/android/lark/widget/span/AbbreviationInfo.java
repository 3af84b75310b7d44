package com.ss.android.lark.widget.span;

/**
 * An abbreviation, drawn with a dotted underline; a tap asks for its meaning.
 */
public class AbbreviationInfo extends SpanInfo {
    public AbbreviationInfo() {
        type = TYPE_ABBREVIATION;
    }
}
