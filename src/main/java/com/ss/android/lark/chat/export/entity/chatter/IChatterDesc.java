package com.ss.android.lark.chat.export.entity.chatter;

/**
 * The status line a user sets, and its kind.
 */
public interface IChatterDesc {
    Type getType();

    String getContent();

    enum Type {
        DEFAULT
    }
}
