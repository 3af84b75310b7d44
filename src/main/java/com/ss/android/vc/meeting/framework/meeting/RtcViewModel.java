package com.ss.android.vc.meeting.framework.meeting;

/**
 * The model of a meeting screen that shows the meeting's media: the meeting's RTC wrapper beside
 * its events.
 */
public class RtcViewModel extends MeetingViewModel {

    public ByteRtc getByteRtc() {
        return getMeetingFacade() == null ? null : getMeetingFacade().getByteRtc();
    }
}
