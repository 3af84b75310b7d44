package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStatusChanged;

/**
 * A call or a meeting as the meeting manager sees it.
 */
public interface IMeeting {

    String getCreatingId();

    VideoChat getVideoChat();

    VideoChat.Type getType();

    void addStatusChangedListener(IMeetingStatusChanged listener);

    void destroy();
}
