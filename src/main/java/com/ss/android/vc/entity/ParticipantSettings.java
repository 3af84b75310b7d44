/*
 * Holds a participant's own meeting settings as plain mutable fields with getters and setters. The
 * nested EquipmentStatus enum turns wire numbers into constants and returns UNKNOWN for a number
 * it does not know. Participant.getNickname reads the nickname from here.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A participant's own settings in a meeting: camera and microphone, chimes, subtitles, nickname.
 */
public class ParticipantSettings implements Serializable {
    /**
     * The state of the camera or microphone device itself; valueOf(2) gives NO_PERMISSION and
     * valueOf(9) gives UNKNOWN.
     */
    public enum EquipmentStatus implements EnumInterface {
        UNKNOWN(0),
        NORMAL(1),
        NO_PERMISSION(2),
        UNAVAILABLE(3);

        private final int value;

        EquipmentStatus(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static EquipmentStatus valueOf(int value) {
            // Returns the first constant whose number matches; the four numbers are distinct, so
            // at most one can.
            for (EquipmentStatus item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    /**
     * The mute flags and the two EquipmentStatus fields are set on their own; nothing here keeps
     * them in step, so microphoneMuted may be false while microphoneStatus is UNAVAILABLE.
     */
    private boolean cameraMuted;
    private boolean microphoneMuted;
    /**
     * Null until set, not UNKNOWN, so readers must handle null.
     */
    private EquipmentStatus cameraStatus;
    private EquipmentStatus microphoneStatus;
    private boolean playMeetingTone;
    private boolean subtitleOn;
    /**
     * Both languages are stored as given, with no format check.
     */
    private String spokenLanguage;
    private String subtitleLanguage;
    /**
     * Kept as a raw int with no mapping to an enum here.
     */
    private int followingStatus;
    /**
     * Read by Participant.getNickname, which returns it unchanged, null included.
     */
    private String nickname;

    public boolean isCameraMuted() {
        return cameraMuted;
    }

    public void setCameraMuted(boolean cameraMuted) {
        this.cameraMuted = cameraMuted;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void setMicrophoneMuted(boolean microphoneMuted) {
        this.microphoneMuted = microphoneMuted;
    }

    public EquipmentStatus getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(EquipmentStatus cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public EquipmentStatus getMicrophoneStatus() {
        return microphoneStatus;
    }

    public void setMicrophoneStatus(EquipmentStatus microphoneStatus) {
        this.microphoneStatus = microphoneStatus;
    }

    public boolean isPlayMeetingTone() {
        return playMeetingTone;
    }

    public void setPlayMeetingTone(boolean playMeetingTone) {
        this.playMeetingTone = playMeetingTone;
    }

    public boolean isSubtitleOn() {
        return subtitleOn;
    }

    public void setSubtitleOn(boolean subtitleOn) {
        this.subtitleOn = subtitleOn;
    }

    public String getSpokenLanguage() {
        return spokenLanguage;
    }

    public void setSpokenLanguage(String spokenLanguage) {
        this.spokenLanguage = spokenLanguage;
    }

    public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public int getFollowingStatus() {
        return followingStatus;
    }

    public void setFollowingStatus(int followingStatus) {
        this.followingStatus = followingStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
