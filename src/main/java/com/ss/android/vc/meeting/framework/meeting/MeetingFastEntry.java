package com.ss.android.vc.meeting.framework.meeting;

/**
 * A window outside the meeting screens that shows one meeting.
 */
public abstract class MeetingFastEntry {
    private final String name;

    public MeetingFastEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Meeting getMeeting();
}
