package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

/**
 * Sent when the local user has joined the RTC channel of a call or meeting.
 */
public class JoinRoomSuccessEvent {

    public static void sendJoinRoomSuccess(VideoChat videoChat) {
        if (videoChat == null) {
            return;
        }
        StatisticsUtils.sendEvent("vc_join_room_success", videoChat);
    }
}
