package com.ss.android.lark.chat.export.entity.chatter;

/**
 * What others may do with a user.
 */
public interface IAccess {
    boolean isInaccessVideoCallByExecutives();
}
