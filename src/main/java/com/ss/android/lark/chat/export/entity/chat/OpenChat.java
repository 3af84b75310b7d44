package com.ss.android.lark.chat.export.entity.chat;

/**
 * A chat (one-to-one or group) as the other modules see it.
 */
public interface OpenChat {
    String getId();

    String getName();

    int getUserCount();

    boolean isGroup();

    boolean isP2PChat();

    String getAvatarKey();

    boolean isMember();

    boolean isAllowPost();

    boolean isSecret();

    boolean isCrossTenant();

    boolean isMeeting();

    boolean isOnCall();

    boolean isCustomerService();
}
