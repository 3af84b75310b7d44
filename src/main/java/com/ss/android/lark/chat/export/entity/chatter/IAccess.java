package com.ss.android.lark.chat.export.entity.chatter;

/**
 * What a chatter may not be reached by.
 */
public interface IAccess {
    boolean isInaccessVideoCallByExecutives();
}
