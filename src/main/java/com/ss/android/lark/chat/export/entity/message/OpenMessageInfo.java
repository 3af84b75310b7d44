package com.ss.android.lark.chat.export.entity.message;

/**
 * A message with what the chat knows about it, as the other modules see it.
 */
public interface OpenMessageInfo {
    OpenMessage getMessage();
}
