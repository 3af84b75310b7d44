package com.ss.lark.android.avatar.service;

import com.ss.android.callback.IGetDataCallback;

/**
 * Uploads a new avatar image; the callback gets the avatar key that the server gives it.
 */
public interface IAvatarService {
    void uploadAvatar(String avatarPath, IGetDataCallback<String> callback);
}
