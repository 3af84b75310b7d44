package com.ss.android.vc.meeting.framework.manager.interfaces;

import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Told when the first meeting begins and when the last one ends.
 */
public interface IMeetingsSizeChangeListener {

    void onMeetingsBegin(Meeting meeting);

    void onMeetingsEnd();
}
