/*
 * The two per-user entry points take different inputs: create takes a unique id and a language
 * tag, setAccessToken a driver type and a package id; both report through the same observer and
 * listener types.
 */
package com.ss.android.lark.store.service;

import android.content.Context;

/**
 * The SDK's store: started once, then opened per user with the user's access token.
 */
public interface IStoreService {
    void init(Context context, StoreContext storeContext);

    void create(Context context, String userId, String sessionKey, String uniqueId, String languageTag,
                StoreValidObserver validObserver, ISetAccessTokenListener listener);

    void setAccessToken(Context context, String userId, String sessionKey, String driverType, String packageId,
                        StoreValidObserver validObserver, ISetAccessTokenListener listener);

    void resetEnv(int env);

    interface StoreValidObserver {
        void onValidCallback(boolean isValid);
    }

    interface ISetAccessTokenListener {
        void onSetAccessTokenSuccess();
    }
}
