package com.ss.android.lark.chat.api;

/**
 * Turns pushed chatter data into Chatter entities; the tenant push holds the app's parser.
 */
public interface IChatterParser {
}
