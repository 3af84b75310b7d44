package com.ss.android.lark.chat.export.ui.message;

/**
 * The chat that a message cell shows its message in.
 */
public interface IMessageContext {
    String getChatId();

    boolean isP2PChat();

    boolean isCrossTenant();
}
