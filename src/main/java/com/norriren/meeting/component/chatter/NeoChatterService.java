/*
 * getChattersByIds sends an MGET_CHATTERS request marked fromServer and decodes the reply with
 * parseChatters. It posts both outcomes to the main thread, where successful results also enter
 * the cache. getChatter and updateAvatar are single-id wrappers over it, and updateChatter lets
 * pushes write the cache directly. Entries are only added or overwritten per id; nothing here
 * removes them.
 */
package com.norriren.meeting.component.chatter;

import android.os.Handler;
import android.os.Looper;

import com.norriren.meeting.integrator.module.chat.ChatModelParser;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.MGetChattersRequest;
import com.ss.android.lark.pb.videoconference.v1.MGetChattersResponse;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


/**
 * Gets chatters (user profiles) from the server and keeps the last one seen of each.
 */
public class NeoChatterService {
    private static final NeoChatterService INSTANCE = new NeoChatterService();
    /**
     * Keyed by chatter id. It is written on the main thread after a fetch and by updateChatter
     * from any caller, and it is read by getChatterById.
     */
    private final Map<String, Chatter> cache = new ConcurrentHashMap<>();

    public static NeoChatterService getInstance() {
        return INSTANCE;
    }

    /**
     * The chatter last seen of this id, or null.
     */
    public Chatter getChatterById(String chatterId) {
        return chatterId == null ? null : cache.get(chatterId);
    }

    public void getChatter(final String chatterId, final IGetDataCallback<Chatter> callback) {
        // Wraps the id in a one-element list so the batch request also serves single lookups.
        List<String> ids = new ArrayList<>();
        ids.add(chatterId);
        getChattersByIds(ids, new IGetDataCallback<Map<String, Chatter>>() {
            @Override
            public void onSuccess(Map<String, Chatter> chatters) {
                // Yields null when the server returned no chatter for the id.
                callback.onSuccess(chatters.get(chatterId));
            }

            @Override
            public void onError(ErrorResult errorResult) {
                callback.onError(errorResult);
            }
        });
    }

    /**
     * Answers on the main thread with the chatters found, by id.
     */
    public void getChattersByIds(List<String> ids, final IGetDataCallback<Map<String, Chatter>> callback) {
        // Created on each call so both outcomes are posted to the main looper, whatever thread the
        // SDK answers on.
        final Handler main = new Handler(Looper.getMainLooper());
        SdkSender.sendRequest(Command.MGET_CHATTERS, new MGetChattersRequest.Builder().chatterIds(ids).fromServer(true),
                new IGetDataCallback<Map<String, Chatter>>() {
                    @Override
                    public void onSuccess(Map<String, Chatter> chatters) {
                        // The cache is filled before the caller hears of success, so
                        // getChatterById already returns these chatters inside the callback.
                        main.post(() -> {
                            cache.putAll(chatters);
                            callback.onSuccess(chatters);
                        });
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        main.post(() -> callback.onError(errorResult));
                    }
                }, NeoChatterService::parseChatters);
    }

    /**
     * Turns the raw response bytes into app chatters, converting each protobuf chatter with
     * ChatModelParser and keeping the response's keys.
     */
    private static Map<String, Chatter> parseChatters(byte[] bytes) throws IOException {
        MGetChattersResponse response = MGetChattersResponse.ADAPTER.decode(bytes);
        Map<String, Chatter> result = new HashMap<>();
        // A response without a chatters map yields an empty result rather than null.
        if (response.chatters != null) {
            for (Map.Entry<String, com.ss.android.lark.pb.videoconference.v1.Chatter> entry : response.chatters.entrySet()) {
                result.put(entry.getKey(), ChatModelParser.parseChatter(entry.getValue()));
            }
        }
        return result;
    }

    public void updateChatter(Chatter chatter) {
        // A null chatter, or one without an id, is ignored; otherwise it replaces any cached
        // chatter with the same id.
        if (chatter != null && chatter.getId() != null) {
            cache.put(chatter.getId(), chatter);
        }
    }

    /**
     * Answers with the user's chatter once an uploaded image is the user's avatar: the upload
     * itself makes it so on the server, so the chatter is fetched again.
     */
    public void updateAvatar(final String userId, String avatarKey, final IGetDataCallback<Chatter> callback) {
        // As with getChatter, the answer arrives on the main thread and the fetched chatter also
        // enters the cache.
        getChatter(userId, callback);
    }
}
