package com.ss.android.lark.chat.export.entity.message;

/**
 * A message as the other modules see it.
 */
public interface OpenMessage {
    String getId();

    MessageType getType();

    Content getContent();
}
