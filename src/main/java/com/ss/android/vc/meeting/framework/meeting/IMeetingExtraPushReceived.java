package com.ss.android.vc.meeting.framework.meeting;

/**
 * Told of pushes outside the state machine's events.
 */
public interface IMeetingExtraPushReceived {

    void onPushRingingReceived();
}
