package com.ss.android.vc.meeting.framework.manager.interfaces;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;

/**
 * Told when a meeting's state machine enters a new status.
 */
public interface IMeetingStatusChanged {

    void meetingStateChanged(VideoChat videoChat, StatusNode statusNode);
}
