/*
 * Holds one participant's state as plain fields with getters and setters, so any caller can change
 * any field at any time. Its nested enums turn wire numbers into constants, and each valueOf
 * returns that enum's zero constant for a number it does not know instead of throwing or returning
 * null. getNickname is the one derived value: it reads through the ParticipantSettings this
 * participant holds.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A user on one device in a meeting or call, with the state the server last reported.
 */
public class Participant implements Serializable {
    /**
     * The participant's call state, numbered 0 to 4, so valueOf(3) gives RINGING and valueOf(7)
     * gives UNKNOWN.
     */
    public enum Status implements EnumInterface {
        UNKNOWN(0),
        CALLING(1),
        ON_THE_CALL(2),
        RINGING(3),
        IDLE(4);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static Status valueOf(int value) {
            // Scans the constants in declaration order and returns the first whose number matches;
            // the numbers are distinct, so at most one can match.
            for (Status item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

        /**
         * The same lookup as valueOf, so forNumber(9) also gives UNKNOWN rather than null.
         */
        public static Status forNumber(int value) {
            return valueOf(value);
        }

    }

    /**
     * Numbered 0 to 3; valueOf(2) gives MOBILE, and valueOf(-1) falls back to UNKNOWN_DEVICE_TYPE.
     */
    public enum DeviceType implements EnumInterface {
        UNKNOWN_DEVICE_TYPE(0),
        DESKTOP(1),
        MOBILE(2),
        WEB(3);

        private final int value;

        DeviceType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN_DEVICE_TYPE for an unknown one. */
        public static DeviceType valueOf(int value) {
            for (DeviceType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN_DEVICE_TYPE;
        }

    }

    /**
     * Numbered 0 to 10 with no gaps; valueOf(5) gives KICK_OUT, and any number outside that range
     * gives UNKNOWN_OFFLINE_REASON.
     */
    public enum OfflineReason implements EnumInterface {
        UNKNOWN_OFFLINE_REASON(0),
        CANCEL(1),
        REFUSE(2),
        RING_TIMEOUT(3),
        LEAVE(4),
        KICK_OUT(5),
        END(6),
        OVERTIME(7),
        CONNECTION_FAILED(8),
        ACCEPT_OTHER(9),
        SDK_EXCEPTION(10);

        private final int value;

        OfflineReason(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN_OFFLINE_REASON for an unknown one. */
        public static OfflineReason valueOf(int value) {
            for (OfflineReason item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN_OFFLINE_REASON;
        }

    }

    private String id;
    private String deviceId;
    /**
     * The enum-typed fields start as null, not as their UNKNOWN constants, until a setter is
     * called, so readers must handle null.
     */
    private Status status;
    private DeviceType deviceType;
    private OfflineReason offlineReason;
    /**
     * May be null; getNickname guards against that, but callers of getParticipantSettings must do
     * so themselves.
     */
    private ParticipantSettings participantSettings;
    private String interactiveId;
    private ParticipantType participantType;
    private String inviterId;
    private String inviterDeviceId;
    private ParticipantType inviterType;
    private String ongoingMeetingId;
    private String ongoingInteractiveId;
    private ParticipantRole participantRole;
    /**
     * Starts at 0 when never set.
     */
    private long joinTime;
    private VideoChatCapabilities capabilities;
    /**
     * Starts false when never set.
     */
    private boolean ringingReceived;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public OfflineReason getOfflineReason() {
        return offlineReason;
    }

    public void setOfflineReason(OfflineReason offlineReason) {
        this.offlineReason = offlineReason;
    }

    public ParticipantSettings getParticipantSettings() {
        return participantSettings;
    }

    public void setParticipantSettings(ParticipantSettings participantSettings) {
        this.participantSettings = participantSettings;
    }

    public String getInteractiveId() {
        return interactiveId;
    }

    public void setInteractiveId(String interactiveId) {
        this.interactiveId = interactiveId;
    }

    public ParticipantType getParticipantType() {
        return participantType;
    }

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getInviterDeviceId() {
        return inviterDeviceId;
    }

    public void setInviterDeviceId(String inviterDeviceId) {
        this.inviterDeviceId = inviterDeviceId;
    }

    public ParticipantType getInviterType() {
        return inviterType;
    }

    public void setInviterType(ParticipantType inviterType) {
        this.inviterType = inviterType;
    }

    public String getOngoingMeetingId() {
        return ongoingMeetingId;
    }

    public void setOngoingMeetingId(String ongoingMeetingId) {
        this.ongoingMeetingId = ongoingMeetingId;
    }

    public String getOngoingInteractiveId() {
        return ongoingInteractiveId;
    }

    public void setOngoingInteractiveId(String ongoingInteractiveId) {
        this.ongoingInteractiveId = ongoingInteractiveId;
    }

    public ParticipantRole getParticipantRole() {
        return participantRole;
    }

    public void setParticipantRole(ParticipantRole participantRole) {
        this.participantRole = participantRole;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public VideoChatCapabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(VideoChatCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isRingingReceived() {
        return ringingReceived;
    }

    public void setRingingReceived(boolean ringingReceived) {
        this.ringingReceived = ringingReceived;
    }

    /**
     * Declared apart from the other fields and read through is_host rather than isHost; it starts
     * false.
     */
    private boolean host;

    public boolean is_host() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    /** The nickname set in the meeting, or null. */
    public String getNickname() {
        // Null both when there are no settings and when the settings carry no nickname; it does
        // not fall back to the id.
        return participantSettings == null ? null : participantSettings.getNickname();
    }
}
