package com.ss.android.lark.chat.export.entity.chat;

/**
 * A chat as other modules see it: one-to-one or group, its members and what they may do.
 */
public interface OpenChat {
    String getId();

    String getName();

    String getAvatarKey();

    int getUserCount();

    boolean isAllowPost();

    boolean isCrossTenant();

    boolean isCustomerService();

    boolean isGroup();

    boolean isMeeting();

    boolean isMember();

    boolean isOnCall();

    boolean isP2PChat();

    boolean isSecret();
}
