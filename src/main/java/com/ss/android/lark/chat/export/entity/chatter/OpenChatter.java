package com.ss.android.lark.chat.export.entity.chatter;

/**
 * A user or bot as the other modules see it.
 */
public interface OpenChatter {
    IAccess getAccess();

    IChatterDesc getDesc();

    String getId();

    boolean isRegistered();

    String getAlias();

    String getAvatarKey();

    String getEnName();

    String getLocalizedName();

    String getName();

    String getNamePy();

    String getTenantId();

    long getZenModeEndTime();

    boolean isBot();

    boolean isDimission();
}
