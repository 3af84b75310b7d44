/*
 * Pairs a meeting id with a ParticipantSettings value as a mutable bean. Both fields start null,
 * and toString renders the settings through their own toString.
 */
package com.ss.android.vc.entity.request;

import com.ss.android.vc.entity.ParticipantSettings;

/**
 * The user's own camera and microphone settings for one meeting.
 */
public class ParticipantSettingRequest {
    private String meetingId;
    /**
     * Held by reference, so later changes to the same ParticipantSettings object show through this
     * request.
     */
    private ParticipantSettings participantSettings;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public ParticipantSettings getParticipantSettings() {
        return participantSettings;
    }

    public void setParticipantSettings(ParticipantSettings participantSettings) {
        this.participantSettings = participantSettings;
    }

    @Override
    public String toString() {
        return "ParticipantSettingRequest{meetingId=" + meetingId + ", participantSettings=" + participantSettings + "}";
    }
}
