package com.ss.android.vc.meeting.module.meetingspace.reddot;

/**
 * Shows or hides the red dot that tells of news in the meeting space.
 */
public interface IMeetingSpaceRedViewControlListener {

    void showRedDot(boolean shouldShow);
}
