package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * What a participant's client can do in a meeting.
 */
public class VideoChatCapabilities implements Serializable {
    private boolean shareScreen;
    private boolean follow;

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
}
