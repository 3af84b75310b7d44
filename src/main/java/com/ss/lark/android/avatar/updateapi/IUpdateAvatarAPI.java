package com.ss.lark.android.avatar.updateapi;

import com.ss.android.callback.IGetDataCallback;

/**
 * Applies an uploaded avatar key to its owner.
 */
public interface IUpdateAvatarAPI {
    void updateAvatar(String avatarKey, IGetDataCallback<Void> callback);
}
