/*
 * logChatter writes one info line through NLog with the chatter's id and avatar key, or a fixed
 * note when the chatter is null.
 */
package com.norriren.meeting.component.chatter;

import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.chat.entity.chatter.Chatter;

public class NeoChatterUtils {

    public static void logChatter(String tag, Chatter chatter) {
        if (chatter == null) {
            NLog.info(tag, "chatter null");
            return;
        }
        NLog.info(tag, "chatter id " + chatter.getId() + " avatar " + chatter.getAvatarKey());
    }
}
