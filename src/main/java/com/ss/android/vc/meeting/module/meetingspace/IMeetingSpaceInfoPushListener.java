package com.ss.android.vc.meeting.module.meetingspace;

import com.ss.android.vc.entity.MeetingSpaceInfo;

/**
 * Told when the meeting space of a meeting is pushed.
 */
public interface IMeetingSpaceInfoPushListener {

    void onPushMeetingSpaceInfo(MeetingSpaceInfo spaceInfo);
}
