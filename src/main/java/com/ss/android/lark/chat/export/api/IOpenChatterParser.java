package com.ss.android.lark.chat.export.api;

/**
 * Turns a chatter as the server sends it into the app's chatter; the chat module hands it out.
 */
public interface IOpenChatterParser {
}
