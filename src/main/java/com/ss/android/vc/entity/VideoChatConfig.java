package com.ss.android.vc.entity;

/**
 * The server's video chat settings: participant limits, heartbeat timing and the SDK configs.
 */
public class VideoChatConfig {
    private int maxParticipantCount;
    private int maxRtcParticipantCount;
    private int meetingHeartbeatCycle;
    private int meetingHeartbeatExpireTime;
    private int callHeartbeatCycle;
    private int callHeartbeatExpireTime;
    private String byteSdkRateConfig;
    private String activeUserConfig;

    public int getMaxParticipantCount() {
        return maxParticipantCount;
    }

    public void setMaxParticipantCount(int maxParticipantCount) {
        this.maxParticipantCount = maxParticipantCount;
    }

    public int getMaxRtcParticipantCount() {
        return maxRtcParticipantCount;
    }

    public void setMaxRtcParticipantCount(int maxRtcParticipantCount) {
        this.maxRtcParticipantCount = maxRtcParticipantCount;
    }

    public int getMeetingHeartbeatCycle() {
        return meetingHeartbeatCycle;
    }

    public void setMeetingHeartbeatCycle(int meetingHeartbeatCycle) {
        this.meetingHeartbeatCycle = meetingHeartbeatCycle;
    }

    public int getMeetingHeartbeatExpireTime() {
        return meetingHeartbeatExpireTime;
    }

    public void setMeetingHeartbeatExpireTime(int meetingHeartbeatExpireTime) {
        this.meetingHeartbeatExpireTime = meetingHeartbeatExpireTime;
    }

    public int getCallHeartbeatCycle() {
        return callHeartbeatCycle;
    }

    public void setCallHeartbeatCycle(int callHeartbeatCycle) {
        this.callHeartbeatCycle = callHeartbeatCycle;
    }

    public int getCallHeartbeatExpireTime() {
        return callHeartbeatExpireTime;
    }

    public void setCallHeartbeatExpireTime(int callHeartbeatExpireTime) {
        this.callHeartbeatExpireTime = callHeartbeatExpireTime;
    }

    public void setByteSdkRateConfig(String byteSdkRateConfig) {
        this.byteSdkRateConfig = byteSdkRateConfig;
    }

    public void setActiveUserConfig(String activeUserConfig) {
        this.activeUserConfig = activeUserConfig;
    }

    @Override
    public String toString() {
        return "VideoChatConfig{maxParticipantCount=" + maxParticipantCount
                + ", maxRtcParticipantCount=" + maxRtcParticipantCount
                + ", meetingHeartbeatCycle=" + meetingHeartbeatCycle
                + ", meetingHeartbeatExpireTime=" + meetingHeartbeatExpireTime
                + ", callHeartbeatCycle=" + callHeartbeatCycle
                + ", callHeartbeatExpireTime=" + callHeartbeatExpireTime
                + ", byteSdkRateConfig=" + byteSdkRateConfig
                + ", activeUserConfig=" + activeUserConfig + "}";
    }
}
