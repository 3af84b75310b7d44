package com.ss.android.vc.meeting.framework.meeting;

/**
 * Listener kept by a MeetingPresent.
 */
public interface IPresentListener {
}
