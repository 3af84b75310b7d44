package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Told by a meeting's action performer of each event it took and the state it left the meeting in.
 */
public interface MeetingEventListener {

    void onMeetingEvent(Meeting meeting, int event, int oldState, int newState);
}
