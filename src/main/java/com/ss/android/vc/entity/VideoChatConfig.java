/*
 * Mutable holder of server settings: int limits and heartbeat timings with getters and setters,
 * two raw config strings that can only be set, and a set of plan types. getResoultionsDescModel
 * parses the byteSdkRateConfig string as JSON on each call into a new ResoultionsDescModel, and
 * isUpgradePlanEnable answers from upgradePlanDisabledTypes. The class is not Serializable, unlike
 * the entities around it, and toString prints every field except that set.
 */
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
    /**
     * Raw JSON text, parsed only inside getResoultionsDescModel, so a bad value shows up there and
     * not when it is set.
     */
    private String byteSdkRateConfig;
    private String activeUserConfig;
    /** The meeting plans for which the upgrade offer is switched off. */
    private final java.util.Set<Integer> upgradePlanDisabledTypes = new java.util.HashSet<>();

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

    /**
     * Whether the upgrade offer may show for a meeting on the given plan; on unless that plan's
     * switch is off.
     */
    public boolean isUpgradePlanEnable(Integer planType) {
        // The lookup uses HashSet.contains with Integer.equals, so any Integer of the same value
        // matches. For example, with {3} in the set, planType 3 gives false and 5 gives true; a
        // null planType gives true unless null itself was added.
        return !upgradePlanDisabledTypes.contains(planType);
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

    /**
     * The shorter side, in pixels, that a stream is wanted at in each view size, read from the
     * rate config; 0 (take the first stream) where it names none.
     */
    public ResoultionsDescModel getResoultionsDescModel() {
        ResoultionsDescModel model = new ResoultionsDescModel();
        // A null or empty string returns a model with all four fields 0 without trying to parse.
        if (byteSdkRateConfig == null || byteSdkRateConfig.isEmpty()) {
            return model;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(byteSdkRateConfig);
            // optInt gives 0 for a missing key or a value that cannot be read as a number. For
            // example, {"full_screen":720} yields full_screen 720 and 0 for the other three
            // fields.
            model.full_screen = json.optInt("full_screen");
            model.half_screen = json.optInt("half_screen");
            model.quater_screen = json.optInt("quater_screen");
            model.float_window = json.optInt("float_window");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Plain public fields; each call builds a new instance, so a caller can change its copy
     * without affecting other callers.
     */
    public static class ResoultionsDescModel {
        public int full_screen;
        public int half_screen;
        public int quater_screen;
        public int float_window;
    }
}
