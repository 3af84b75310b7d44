package com.ss.android.lark.widget.span;

/**
 * An @ mention of a user.
 */
public class AtInfo extends TextStyleInfo {
    public String userId;
    public boolean isOutChatUser;

    public AtInfo() {
        type = TYPE_AT;
    }
}
