/*
 * Marks a chatter as a guest; isGuestChatter tests an OpenChatter by its runtime type and returns
 * false for null.
 */
package com.norriren.meeting.component.chatter;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;

/**
 * Guest聊天人
 */
public class NeoGuestChatter extends NeoChatter {

    public static boolean isGuestChatter(OpenChatter openChatter) {
        return openChatter != null && openChatter instanceof NeoGuestChatter;
    }
}
