package com.ss.android.lark.widget.span;

/**
 * A phone number found in the text.
 */
public class PhoneInfo extends SpanInfo {
    public PhoneInfo() {
        type = TYPE_PHONE;
    }
}
