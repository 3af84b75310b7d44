/*
 * Forwards the key and the caller's callback unchanged, so the outcome of the update is reported
 * by the dependency itself.
 */
package com.ss.lark.android.avatar.updateapi;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.lark.android.avatar.AvatarModule;
import com.ss.lark.android.avatar.dependency.IAvatarModuleDependency;

/**
 * Gives the new avatar key to the current chatter, through the module's dependency.
 */
public class ChatterAvatarUpdateAPI implements IUpdateAvatarAPI {
    @Override
    public void updateAvatar(String avatarKey, IGetDataCallback<Void> callback) {
        // The dependency is looked up on every call rather than kept, and when none is set the
        // callback gets an error and no update is tried.
        IAvatarModuleDependency dependency = AvatarModule.Companion.getSharedDependency();
        if (dependency == null) {
            callback.onError(new ErrorResult("avatar module has no dependency"));
            return;
        }
        dependency.updateMineAvatar(avatarKey, callback);
    }
}
