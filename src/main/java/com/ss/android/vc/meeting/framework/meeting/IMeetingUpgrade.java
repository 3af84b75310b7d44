package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChat;

/**
 * Told when a one-to-one call becomes a meeting.
 */
public interface IMeetingUpgrade {

    void onMeetingUpgrade(VideoChat.Type newType);
}
