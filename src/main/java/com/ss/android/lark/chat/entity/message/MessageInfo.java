package com.ss.android.lark.chat.entity.message;

import com.ss.android.lark.chat.export.entity.message.OpenMessageInfo;

/**
 * A message with what the chat list shows beside it (whether it has reactions).
 */
public class MessageInfo implements OpenMessageInfo {
    private final Message message;
    private boolean hasReaction;

    public MessageInfo(Message message) {
        this.message = message;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    public String getId() {
        return message == null ? null : message.getId();
    }

    public boolean hasReaction() {
        return hasReaction;
    }

    public void setHasReaction(boolean hasReaction) {
        this.hasReaction = hasReaction;
    }
}
