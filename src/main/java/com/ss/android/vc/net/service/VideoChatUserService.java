package com.ss.android.vc.net.service;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.entity.ParticipantType;

/**
 * The signed-in user (one for the process), and per meeting the local user's role and the other
 * side of a one-to-one call.
 */
public class VideoChatUserService {
    private static volatile VideoChatUser sCurrentUser = new VideoChatUser();

    private VideoChatUserRole currentUserRole = VideoChatUserRole.UNKNOWN;
    private VideoChatUser singleRemoteUser;

    /** Takes the signed-in user from the chatter the app hands in. */
    public static void assembleCurrentUser(OpenChatter chatter) {
        if (chatter == null) {
            return;
        }
        VideoChatUser user = new VideoChatUser();
        user.setId(chatter.getId());
        user.setName(chatter.getName());
        user.setAvatarKey(chatter.getAvatarKey());
        user.setType(ParticipantType.LARK_USER);
        sCurrentUser = user;
    }

    public static VideoChatUser getCurrentUser() {
        return sCurrentUser;
    }

    public static void updateCurrentUsername(String name) {
        sCurrentUser.setName(name);
    }

    public VideoChatUserRole getCurrentUserRole() {
        return currentUserRole;
    }

    public void setCurrentUserRole(VideoChatUserRole role) {
        this.currentUserRole = role;
    }

    /** The other side of a one-to-one call, or null. */
    public VideoChatUser getSingleRemoteUser() {
        return singleRemoteUser;
    }

    public void setSingleCalleeUser(VideoChatUser user) {
        this.singleRemoteUser = user;
    }
}
