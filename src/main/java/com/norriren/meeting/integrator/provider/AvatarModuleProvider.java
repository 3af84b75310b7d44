/*
 * Supplies the avatar module with a dependency that turns avatar-update requests into
 * chatter-service calls and a usage event. getAvatarModule wraps one shared dependency, created
 * lazily by a holder class, in a new AvatarModule. updateMineAvatar sends the new key for the
 * logged-in user. Its callback either records the change, logs and pushes the updated chatter and
 * completes the caller's callback with null, or records no change and forwards the error. Every
 * method first asks MossProxy.iS whether the call is redirected and, if so, returns MossProxy.aD's
 * result instead of running its own body.
 */
package com.norriren.meeting.integrator.provider;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.component.chatter.NeoChatterUtils;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.lark.sdk.Log;
import com.ss.lark.android.avatar.AvatarModule;
import com.ss.lark.android.avatar.dependency.IAvatarModuleDependency;

import org.jetbrains.annotations.NotNull;

public class AvatarModuleProvider {
    // Patch dispatch target passed to MossProxy
    public static IMoss moss;

    /**
     * Holder class: the JVM runs createDependency once, the first time this class is touched, so
     * every AvatarModule built below shares one dependency without explicit locking.
     */
    public static class DependencySingletonHolder {
        public static final IAvatarModuleDependency dependency = createDependency();
    }

    /**
     * Builds a fresh AvatarModule on every call; only the dependency inside it is shared, so a
     * caller that needs one module instance must keep its own reference.
     */
    public static AvatarModule getAvatarModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9811, new Class[0], AvatarModule.class)) {
            return (AvatarModule) MossProxy.aD(new Object[0], null, moss, true, 9811, new Class[0], AvatarModule.class);
        }
        return new AvatarModule(DependencySingletonHolder.dependency);
    }

    private static IAvatarModuleDependency createDependency() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9812, new Class[0], IAvatarModuleDependency.class)) {
            return (IAvatarModuleDependency) MossProxy.aD(new Object[0], null, moss, true, 9812, new Class[0],
                    IAvatarModuleDependency.class);
        }
        // Anonymous dependency whose own static moss field is the redirect target for the methods
        // below, separate from the outer class's field.
        return new IAvatarModuleDependency() {
            public static IMoss moss;

            // Only logs the group id and avatar key; this body does not invoke the callback, so no
            // result reaches the caller from here.
            @Override
            public void updateGroupAvatar(@NotNull String groupId, @NotNull String avatarKey, @NotNull final IGetDataCallback<Void> errorCallback) {
                if (MossProxy.iS(new Object[]{groupId, avatarKey, errorCallback}, this, moss, false, 9817,
                        new Class[]{String.class, String.class, IGetDataCallback.class}, void.class)) {
                    MossProxy.aD(new Object[]{groupId, avatarKey, errorCallback}, this, moss, false, 9817,
                            new Class[]{String.class, String.class, IGetDataCallback.class}, void.class);
                    return;
                }
                Log.log("AvatarModuleProvider", "updateGroupAvatar " + groupId + " " + avatarKey);
            }

            @Override
            public void updateMineAvatar(@NotNull String avatarKey, @NotNull final IGetDataCallback<Void> errorCallback) {
                if (MossProxy.iS(new Object[]{avatarKey, errorCallback}, this, moss, false, 9816,
                        new Class[]{String.class, IGetDataCallback.class}, void.class)) {
                    MossProxy.aD(new Object[]{avatarKey, errorCallback}, this, moss, false, 9816,
                            new Class[]{String.class, IGetDataCallback.class}, void.class);
                    return;
                }
                Log.log("AvatarModuleProvider", "updateMineAvatar " + avatarKey);
                // The user id is read from the current account at call time, so the update targets
                // whoever is logged in when this runs.
                NeoChatterService.getInstance().updateAvatar(AccountManager.getInstance().getUserId(), avatarKey, new IGetDataCallback() {
                    public static IMoss moss;

                    // Casts the untyped result to Chatter before delegating, so a result of any
                    // other type fails here with ClassCastException rather than inside
                    // handleSuccess.
                    @Override
                    public void onSuccess(Object result) {
                        if (MossProxy.iS(new Object[]{result}, this, moss, false, 9820, new Class[]{Object.class},
                                void.class)) {
                            MossProxy.aD(new Object[]{result}, this, moss, false, 9820, new Class[]{Object.class},
                                    void.class);
                            return;
                        }
                        handleSuccess((Chatter) result);
                    }

                    public void handleSuccess(Chatter result) {
                        if (MossProxy.iS(new Object[]{result}, this, moss, false, 9818, new Class[]{Chatter.class},
                                void.class)) {
                            MossProxy.aD(new Object[]{result}, this, moss, false, 9818, new Class[]{Chatter.class},
                                    void.class);
                            return;
                        }
                        // After logging, the steps run in this order: record whether the key
                        // changed, log the chatter, push it to change listeners, then complete the
                        // caller's callback with null.
                        Log.log("AvatarModuleProvider", "onSuccess ");
                        reportAvatarChange(result);
                        NeoChatterUtils.logChatter("AvatarModuleProvider", result);
                        NeoChatterChangePush.getInstance().notifyChanged(result);
                        errorCallback.onSuccess(null);
                    }

                    @Override
                    public void onError(@NonNull ErrorResult error) {
                        if (MossProxy.iS(new Object[]{error}, this, moss, false, 9819, new Class[]{ErrorResult.class},
                                void.class)) {
                            MossProxy.aD(new Object[]{error}, this, moss, false, 9819, new Class[]{ErrorResult.class},
                                    void.class);
                            return;
                        }
                        // A failure is recorded as is_changed "0" by passing null to
                        // reportAvatarChange before the error is handed to the caller.
                        Log.log("AvatarModuleProvider", "onError " + error);
                        reportAvatarChange(null);
                        errorCallback.onError(error);
                    }
                });
            }
        };
    }

    /**
     * Sends a change_photo event for vc_user_info_page whose is_changed is "1" only when the new
     * key differs, ignoring case, from the current chatter's key. For example, current key "AbC"
     * with result key "abc" gives "0", "abc" with "abd" gives "1", and a null result gives "0"
     * without reading the current chatter.
     */
    private static void reportAvatarChange(Chatter result) {
        if (MossProxy.iS(new Object[]{result}, null, moss, true, 9813, new Class[]{Chatter.class}, void.class)) {
            MossProxy.aD(new Object[]{result}, null, moss, true, 9813, new Class[]{Chatter.class}, void.class);
            return;
        }
        String isChanged = "0";
        if (result == null) {
            isChanged = "0";
        } else {
            Chatter oldChatter = MainModule.getDependency().getAccountDependency().getCurrentChatter();
            if (oldChatter.getAvatarKey().equalsIgnoreCase(result.getAvatarKey())) {
                isChanged = "0";
            } else {
                isChanged = "1";
            }
        }
        NeoHitPointEvent.create().put("is_changed", isChanged).setActionName("change_photo").send("vc_user_info_page");
    }
}
