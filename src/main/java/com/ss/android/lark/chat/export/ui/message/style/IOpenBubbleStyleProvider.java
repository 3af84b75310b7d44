package com.ss.android.lark.chat.export.ui.message.style;

import android.view.View;

import com.ss.android.lark.chat.export.vo.OpenMessageVO;

/**
 * A cell that sets the bubble, reaction and reply look of its messages.
 */
public interface IOpenBubbleStyleProvider<T> {
    BubbleStyle getBubbleStyle(OpenMessageVO<T> message, View view);

    ReactionStyle getReactionStyle(OpenMessageVO<T> message);

    ReplyStyle getReplyStyle(OpenMessageVO<T> message);
}
