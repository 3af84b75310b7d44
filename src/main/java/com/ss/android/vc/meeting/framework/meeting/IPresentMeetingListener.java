package com.ss.android.vc.meeting.framework.meeting;

/**
 * A meeting screen or model that a MeetingPresent may address.
 */
public interface IPresentMeetingListener extends IPresentListener {
}
