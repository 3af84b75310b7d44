package com.norriren.meeting.component.chatter;

import com.ss.android.lark.chat.entity.chatter.Chatter;

/**
 * Makes the chatter of a guest, who has no profile on the server.
 */
public class NeoChatterFactory {

    public static Chatter createChatter(String guestId) {
        NeoGuestChatter chatter = new NeoGuestChatter();
        chatter.setId(guestId);
        return chatter;
    }
}
