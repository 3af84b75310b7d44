package com.ss.android.vc.meeting.module.single;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MeetingEventListener;

/**
 * The event listener that a one-to-one call screen registers by default: it logs the call's
 * events with the states they moved the call between.
 */
public class SingleMeetingDefaultEventListener implements MeetingEventListener {

    private static final String TAG = "SingleMeetingDefaultEventListener@";

    @Override
    public void onMeetingEvent(Meeting meeting, int event, int oldState, int newState) {
        Logger.i(TAG, "[onMeetingEvent] createId " + meeting.getCreatingId() + " event " + event
                + " state " + oldState + " -> " + newState);
    }
}
