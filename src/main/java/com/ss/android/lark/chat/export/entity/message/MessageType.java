package com.ss.android.lark.chat.export.entity.message;

/**
 * The kinds of message that another module converts for its cells.
 */
public enum MessageType {
    SYSTEM,
    VIDEO_CHAT
}
