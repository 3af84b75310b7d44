package com.ss.android.vc.net.service;

/**
 * Receives the chat that ChatInfoService looked up.
 */
public interface GetChatInfoListener {
    void onGetChatInfo(ChatInfo chatInfo);
}
