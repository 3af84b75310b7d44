package com.ss.android.lark.chat.export.entity.message;

import com.ss.android.diff.Diffable;

import java.io.Serializable;

/**
 * The content of a message, one class for each message type. Unless a type says otherwise, two
 * contents are the same item and the same content when they are equal.
 */
public abstract class Content implements Diffable<Content>, Serializable {

    @Override
    public boolean isContentSame(Content diffable) {
        return equals(diffable);
    }

    public boolean isItemSame(Content diffable) {
        return equals(diffable);
    }
}
