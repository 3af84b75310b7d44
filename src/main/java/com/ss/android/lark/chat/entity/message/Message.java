/*
 * An immutable message: the id, type and content are fixed by the constructor, which takes them as
 * given without checking for null, and the getters return them unchanged.
 */
package com.ss.android.lark.chat.entity.message;

import com.ss.android.lark.chat.export.entity.message.Content;
import com.ss.android.lark.chat.export.entity.message.MessageType;
import com.ss.android.lark.chat.export.entity.message.OpenMessage;

/**
 * A message of a chat: its id, type and content.
 */
public class Message implements OpenMessage {
    private final String id;
    private final MessageType type;
    private final Content content;

    public Message(String id, MessageType type, Content content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MessageType getType() {
        return type;
    }

    @Override
    public Content getContent() {
        return content;
    }
}
