package com.ss.android.lark.chat.export.entity.message;

/**
 * The content of a message, one class for each message type.
 */
public interface Content {
}
