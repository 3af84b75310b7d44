package com.norriren.meeting.neologin;

import android.content.Context;
import android.support.annotation.Nullable;

import com.ss.android.lark.store.service.IStoreService;

/**
 * What the app's own login (guest login included) needs from the rest of the app.
 */
public interface INeoLoginDependency {

    void setAccessToken(Context context, String randomKey, String deviceId, @Nullable String driverType,
                        String packageId, IStoreService.StoreValidObserver validObserver,
                        IStoreService.ISetAccessTokenListener listener);

    String getDeviceId();
}
