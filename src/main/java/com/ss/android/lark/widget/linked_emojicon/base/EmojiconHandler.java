package com.ss.android.lark.widget.linked_emojicon.base;

import android.text.SpannableStringBuilder;

/**
 * Turns message text into the spannable that the text views show. Emoji are unicode characters
 * that the platform draws itself, so the text keeps its characters and any spans it carries.
 */
public class EmojiconHandler {
    public static SpannableStringBuilder parseEmoji(CharSequence text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }
}
