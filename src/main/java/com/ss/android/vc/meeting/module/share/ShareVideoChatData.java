package com.ss.android.vc.meeting.module.share;

import java.io.Serializable;

/**
 * The meeting a share dialog shares, and the media vendor it runs on.
 */
public class ShareVideoChatData implements Serializable {
    private final String meetingId;
    private final int vendorType;

    public ShareVideoChatData(String meetingId, int vendorType) {
        this.meetingId = meetingId;
        this.vendorType = vendorType;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
