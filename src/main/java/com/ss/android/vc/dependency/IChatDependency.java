/*
 * Chat calls the meeting module makes on the host app: open a chat or chatter page, look up chats
 * and chatters, send a message and create one-to-one chats. Lookups come in two forms: a direct
 * form that returns the entity, and a form that takes a callback and delivers the entity through
 * it.
 */
package com.ss.android.vc.dependency;

import android.content.Context;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.chat.export.api.IOpenChatterParser;
import com.ss.android.lark.chat.export.entity.chat.OpenChat;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import java.util.List;
import java.util.Map;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IChatDependency {
    void openChatById(Context context, String chatId);

    void openChatterById(Context context, String chatterId);

    OpenChatter getChatterById(String chatterId);

    OpenChat getChatById(String chatId);

    /**
     * This is the callback form of getChatById; the chat comes through getDataCallback and not as
     * a return value.
     */
    void getChatById(String chatId, IGetDataCallback<OpenChat> getDataCallback);

    void getChatterById(String chatterId, IGetDataCallback<OpenChatter> getDataCallback);

    /**
     * Unlike getChatterById, this goes through a separate guest lookup, with the result also
     * delivered by callback.
     */
    void getGuestChatterById(String chatterId, IGetDataCallback<OpenChatter> getDataCallback);

    OpenChatter getLoginChatter();

    void getLoginChatter(IGetDataCallback<OpenChatter> getDataCallback);

    /**
     * This is the only method that takes a UIGetDataCallback; it receives a map of OpenChatter
     * values for the given ids.
     */
    void getChattersByIds(List<String> chatterIds, UIGetDataCallback<Map<String, OpenChatter>> uiGetDataCallback);

    void sendMessage(String chatId, String content, IGetDataCallback<String> getDataCallback);

    /**
     * Takes a list of chatter ids, and the callback gets a map whose values may be any subtype of
     * OpenChat.
     */
    void createP2PChats(List<String> chatterIds, IGetDataCallback<Map<String, ? extends OpenChat>> getDataCallback);

    IOpenChatterParser getChatterParser();
}
