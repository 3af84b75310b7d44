package com.ss.android.vc.meeting.utils;

import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.VideoChat;

/**
 * One meeting kept by MeetingInfoCache across restarts: its video chat and this device's status
 * in it. Saved and read back as JSON, so it has a no-argument constructor and bean accessors.
 */
public class MeetingCacheEntity {

    private VideoChat videoChat;
    private Participant.Status status;

    public MeetingCacheEntity() {
    }

    public MeetingCacheEntity(VideoChat videoChat, Participant.Status status) {
        this.videoChat = videoChat;
        this.status = status;
    }

    public VideoChat getVideoChat() {
        return videoChat;
    }

    public void setVideoChat(VideoChat videoChat) {
        this.videoChat = videoChat;
    }

    public Participant.Status getStatus() {
        return status;
    }

    public void setStatus(Participant.Status status) {
        this.status = status;
    }
}
