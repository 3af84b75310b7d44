package com.ss.android.vc.meeting.module.livestream;

import com.ss.android.vc.entity.InMeetingData;

/**
 * The request to go live that the host has not answered yet; it outlasts the meeting page, so a
 * request that came while the meeting was a floating window is asked when the page is back.
 */
public class HostReceiveLivingRequestData {
    private InMeetingData.LiveMeetingData pendingRequest;

    public InMeetingData.LiveMeetingData getPendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(InMeetingData.LiveMeetingData pendingRequest) {
        this.pendingRequest = pendingRequest;
    }
}
