package com.ss.android.lark.chat.entity.message.content;

import com.ss.android.lark.chat.export.entity.message.Content;

/**
 * An image message's content, handed on to the forward page.
 */
public class ImageContent extends Content {
}
