package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * What a participant's client can do in a meeting.
 */
public class VideoChatCapabilities implements Serializable {
    private boolean shareScreen;
    private boolean follow;
    private boolean updateMeeting;

    public boolean isShareScreen() {
        return shareScreen;
    }

    public void setShareScreen(boolean shareScreen) {
        this.shareScreen = shareScreen;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    /** Whether the client can take a call up into a meeting; unset, it can't. */
    public boolean isUpdateMeeting() {
        return updateMeeting;
    }

    public void setUpdateMeeting(boolean updateMeeting) {
        this.updateMeeting = updateMeeting;
    }
}
