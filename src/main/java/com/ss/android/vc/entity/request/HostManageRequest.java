/*
 * Carries one host command as a mutable bean that the meeting code fills through setters. The
 * fields are independent: nothing here ties muted, locked, muteOnEntry, topic or the participant
 * fields to the chosen action, so whoever builds a request sets the ones its action uses and
 * leaves the rest at their defaults. toString prints every field for logs.
 */
package com.ss.android.vc.entity.request;

import com.ss.android.vc.entity.EnumInterface;
import com.ss.android.vc.entity.ParticipantType;

/**
 * A host's action on the meeting or one participant, as the meeting code fills it in.
 */
public class HostManageRequest {

    /** The host's actions, numbered as on the wire. */
    public enum Action implements EnumInterface {
        /**
         * Numbers run 0 to 8 with no gaps. Unlike VideoChatSettings.SubType, Action has no
         * valueOf(int) lookup, so only the constant-to-number direction exists in this type.
         */
        UNKNOWN(0),
        MUTE_MICROPHONE(1),
        MUTE_CAMERA(2),
        KICK_OUT_PARTICIPANT(3),
        TRANSFER_HOST(4),
        MUTE_ALL_MICROPHONE(5),
        LOCK_MEETING(6),
        MUTE_ON_ENTRY(7),
        CHANGE_TOPIC(8);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        /**
         * Returns the stored number, not the ordinal, so reordering the constants keeps the wire
         * numbers: LOCK_MEETING still gives 6 wherever it is declared.
         */
        @Override
        public int getNumber() {
            return value;
        }
    }

    /**
     * Null until set; toString then prints it as the word null.
     */
    private Action action;
    /**
     * Booleans default to false, so an unset muted, locked or muteOnEntry cannot be told apart
     * from an explicit false.
     */
    private boolean muted;
    private boolean locked;
    private boolean muteOnEntry;
    private String topic;
    private String meetingId;
    private String participantId;
    private String participantDeviceId;
    private ParticipantType participantType;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isMuteOnEntry() {
        return muteOnEntry;
    }

    public void setMuteOnEntry(boolean muteOnEntry) {
        this.muteOnEntry = muteOnEntry;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantDeviceId() {
        return participantDeviceId;
    }

    public void setParticipantDeviceId(String participantDeviceId) {
        this.participantDeviceId = participantDeviceId;
    }

    public ParticipantType getParticipantType() {
        return participantType;
    }

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null rather than throwing, so a
        // half-filled request can still be logged.
        return "HostManageRequest{action=" + action + ", muted=" + muted + ", locked=" + locked
                + ", muteOnEntry=" + muteOnEntry + ", topic=" + topic + ", meetingId=" + meetingId
                + ", participantId=" + participantId + ", participantDeviceId=" + participantDeviceId
                + ", participantType=" + participantType + "}";
    }
}
