package com.ss.android.lark.widget.span;

/**
 * One recognised region of a message text: [start, end) in the original text, the text shown for
 * it, and its kind (0 @, 1 URL, 2 phone, 3 chat, 4 text style, 5 abbreviation).
 */
public class SpanInfo {
    public static final int TYPE_AT = 0;
    public static final int TYPE_URL = 1;
    public static final int TYPE_PHONE = 2;
    public static final int TYPE_CHAT = 3;
    public static final int TYPE_TEXT_STYLE = 4;
    public static final int TYPE_ABBREVIATION = 5;

    public int start;
    public int end;
    public String text;
    public int type;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", start=" + start + ", end=" + end + ", text=" + text + "}";
    }
}
