/*
 * Formats a video chat for logs as its id, type and end reason, and a null video chat as "null".
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.vc.entity.VideoChat;

/**
 * Log text of the state machine's objects.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static String getVideoChatString(VideoChat videoChat) {
        if (videoChat == null) {
            return "null";
        }
        return "VideoChat{id=" + videoChat.getId() + ", type=" + videoChat.getType()
                + ", endReason=" + videoChat.getEndReason() + "}";
    }
}
