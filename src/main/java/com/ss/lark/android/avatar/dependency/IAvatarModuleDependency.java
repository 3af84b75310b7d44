package com.ss.lark.android.avatar.dependency;

import com.ss.android.callback.IGetDataCallback;

/**
 * What the avatar module needs from the app: writing a new avatar key to the current user or to a group.
 */
public interface IAvatarModuleDependency {
    void updateGroupAvatar(String groupId, String avatarKey, IGetDataCallback<Void> callback);

    void updateMineAvatar(String avatarKey, IGetDataCallback<Void> callback);
}
