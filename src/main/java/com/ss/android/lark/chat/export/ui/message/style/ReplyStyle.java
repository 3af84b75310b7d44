/*
 * Holds one private instance behind a private constructor and exposes nothing else.
 */
package com.ss.android.lark.chat.export.ui.message.style;

public class ReplyStyle {
    private static final ReplyStyle instance = new ReplyStyle();

    private ReplyStyle() {
    }
}
