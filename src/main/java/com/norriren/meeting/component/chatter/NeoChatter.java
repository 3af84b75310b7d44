package com.norriren.meeting.component.chatter;

import com.ss.android.lark.chat.entity.chatter.Chatter;

/**
 * A chatter that the app makes itself rather than gets from the server.
 */
public class NeoChatter extends Chatter {
}
