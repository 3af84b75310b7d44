/*
 * An immutable status line that pairs a text with its kind; both are fixed when it is built.
 */
package com.ss.android.lark.chat.entity.chatter;

import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;

import java.io.Serializable;

/**
 * A chatter's status line as the server sent it.
 */
public class ChatterDescription implements IChatterDesc, Serializable {
    private final String content;
    private final IChatterDesc.Type type;

    public ChatterDescription(String content, IChatterDesc.Type type) {
        this.content = content;
        // A null type becomes DEFAULT so getType never returns null. The content is kept as given
        // and may be null.
        this.type = type == null ? IChatterDesc.Type.DEFAULT : type;
    }

    @Override
    public IChatterDesc.Type getType() {
        return type;
    }

    @Override
    public String getContent() {
        return content;
    }
}
