package com.ss.android.lark.chat.export.vo;

import com.ss.android.lark.chat.export.entity.message.MessageType;
import com.ss.android.lark.chat.export.entity.message.OpenMessageInfo;

/**
 * Turns a message of the supported type into the content T that a cell shows; null when the
 * message is not one of its own.
 */
public interface IOpenMsgVOConverter<T> {
    MessageType supportType();

    T convert(OpenMessageInfo messageInfo);

    CharSequence getReplyDisplayText(OpenMessageInfo messageInfo);
}
