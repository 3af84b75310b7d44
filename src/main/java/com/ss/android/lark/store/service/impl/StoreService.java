/*
 * Builds a SetAccessTokenRequest from the caller's arguments, sends it through SdkSender and
 * decodes the reply with the response adapter, then reports the outcome to the listener and the
 * observer. init keeps the StoreContext and its env in static fields; setAccessToken takes its
 * locale from that context, so without a prior init the locale is null.
 */
package com.ss.android.lark.store.service.impl;

import android.content.Context;

import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.SetAccessTokenRequest;
import com.ss.android.lark.pb.videoconference.v1.SetAccessTokenResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.store.service.IStoreService;
import com.ss.android.lark.store.service.StoreContext;

/**
 * Opens the SDK store for a user by handing the SDK the user's access token; the SDK answers
 * whether the token is valid.
 */
public class StoreService implements IStoreService {
    private static final String TAG = "StoreService";
    /**
     * Static, so every StoreService instance sees the context from the latest init.
     */
    private static volatile StoreContext storeContext;
    private static volatile int env;

    @Override
    public void init(Context context, StoreContext storeContext) {
        StoreService.storeContext = storeContext;
        env = storeContext.env;
        Log.i(TAG, "init env " + env);
    }

    @Override
    public void create(Context context, String userId, String sessionKey, String uniqueId, String languageTag,
                       StoreValidObserver validObserver, ISetAccessTokenListener listener) {
        // A null unique id becomes an empty access key; the language tag is used as the locale.
        SetAccessTokenRequest.Builder builder = new SetAccessTokenRequest.Builder()
                .setAccessToken(sessionKey)
                .setAccessKey(uniqueId == null ? "" : uniqueId)
                .setUserId(userId)
                .setLocaleIdentifier(languageTag);
        sendAccessToken(builder, validObserver, listener);
    }

    @Override
    public void setAccessToken(Context context, String userId, String sessionKey, String driverType, String packageId,
                               StoreValidObserver validObserver, ISetAccessTokenListener listener) {
        // The locale comes from init's context and is null before init; the access key is sent
        // empty.
        String locale = storeContext == null ? null : storeContext.language;
        SetAccessTokenRequest.Builder builder = new SetAccessTokenRequest.Builder()
                .setAccessToken(sessionKey)
                .setAccessKey("")
                .setUserId(userId)
                .setLocaleIdentifier(locale);
        sendAccessToken(builder, validObserver, listener);
    }

    private void sendAccessToken(SetAccessTokenRequest.Builder builder, StoreValidObserver validObserver,
                                 ISetAccessTokenListener listener) {
        SetAccessTokenResponse response = SdkSender.sendRequest(Command.SET_ACCESS_TOKEN, builder,
                SetAccessTokenResponse.ADAPTER::decode);
        // A missing response, or an is_valid that is null or false, counts as invalid.
        boolean valid = response != null && Boolean.TRUE.equals(response.is_valid);
        Log.i(TAG, "setAccessToken valid " + valid);
        // The listener hears success whenever any response arrives, even one that marks the token
        // invalid; the observer then gets the validity in every case, including no response.
        if (response != null && listener != null) {
            listener.onSetAccessTokenSuccess();
        }
        if (validObserver != null) {
            validObserver.onValidCallback(valid);
        }
    }

    @Override
    public void resetEnv(int env) {
        // Only the static copy changes; the stored StoreContext keeps the env it was built with.
        StoreService.env = env;
        Log.i(TAG, "resetEnv " + env);
    }
}
