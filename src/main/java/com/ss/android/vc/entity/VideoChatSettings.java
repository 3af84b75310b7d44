package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * The settings of a meeting: topic, default camera and microphone, size limit, lock and mute on entry.
 */
public class VideoChatSettings implements Serializable {
    public enum SubType implements EnumInterface {
        DEFAULT(0),
        SCREEN_SHARE(1),
        FOLLOW_SHARE(2);

        private final int value;

        SubType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or DEFAULT for an unknown one. */
        public static SubType valueOf(int value) {
            for (SubType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return DEFAULT;
        }

    }

    private String topic;
    private boolean cameraMuted;
    private boolean microphoneMuted;
    private SubType subType;
    private int maxParticipantNum;
    private boolean locked;
    private boolean muteOnEntry;
    /** Longest call in minutes; null when the server sets none. */
    private Integer maxVideoChatDuration;
    /** Minutes of the meeting plan's time limit; null when the server sets none. */
    private Integer planTimeLimit;
    /** The meeting plan; null when the server sets none. */
    private Integer planType;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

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

    public SubType getSubType() {
        return subType;
    }

    public void setSubType(SubType subType) {
        this.subType = subType;
    }

    public int getMaxParticipantNum() {
        return maxParticipantNum;
    }

    public void setMaxParticipantNum(int maxParticipantNum) {
        this.maxParticipantNum = maxParticipantNum;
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

    public Integer getMaxVideoChatDuration() {
        return maxVideoChatDuration;
    }

    public void setMaxVideoChatDuration(Integer maxVideoChatDuration) {
        this.maxVideoChatDuration = maxVideoChatDuration;
    }

    public Integer getPlanTimeLimit() {
        return planTimeLimit;
    }

    public void setPlanTimeLimit(Integer planTimeLimit) {
        this.planTimeLimit = planTimeLimit;
    }

    public Integer getPlanType() {
        return planType;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }
}
