package com.ss.android.vc.meeting.framework.meeting;

/**
 * A window outside the meeting screens that shows one meeting.
 */
public abstract class MeetingFastEntry {

    public abstract Meeting getMeeting();
}
