/*
 * Mutable description of one call or meeting, filled through setters and read through getters,
 * with five nested enums for its type, end reason, vendor, source and update actions. Each enum
 * keeps a fixed integer per constant, returns it from getNumber and maps a number back with
 * valueOf, which scans values() in order and falls back to the enum's unknown constant, so an
 * unrecognised number never throws. No setter checks its argument; lists and nested objects are
 * stored by reference and shared with whoever set them.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A call or meeting as the server describes it: who hosts it, who takes part, its type, settings and times.
 */
public class VideoChat implements Serializable {
    /**
     * getNumber and valueOf both rely on these numbers, so renumbering a constant changes how
     * every stored or received number maps.
     */
    public enum Type implements EnumInterface {
        UNKNOWN(0),
        CALL(1),
        MEET(2);

        /**
         * Final and set once per constant by the constructor, so a constant's number never changes
         * at run time.
         */
        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static Type valueOf(int value) {
            // For example, valueOf(2) passes UNKNOWN(0) and CALL(1) and returns MEET; valueOf(9)
            // matches nothing and returns UNKNOWN, exactly as valueOf(0) does. This overload takes
            // an int; the enum's built-in valueOf(String) still exists and throws for an unknown
            // name.
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    /**
     * Numbers run 0 to 7 with no gaps; a new reason needs a number not yet used, or valueOf will
     * return the earlier constant instead.
     */
    public enum EndReason implements EnumInterface {
        UNKNOWN_END_REASON(0),
        HANG_UP(1),
        CONNECTION_FAILED(2),
        RING_TIMEOUT(3),
        SDK_EXCEPTION(4),
        CANCEL(5),
        REFUSE(6),
        TRIAL_TIMEOUT(7);

        private final int value;

        EndReason(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN_END_REASON for an unknown one. */
        public static EndReason valueOf(int value) {
            // The scan goes in declaration order, so if two constants ever shared a number, the
            // first one declared would always win.
            for (EndReason item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN_END_REASON;
        }

    }

    /**
     * UNKNOWN_VENDOR_TYPE serves both for 0 and for any number not listed.
     */
    public enum VendorType implements EnumInterface {
        UNKNOWN_VENDOR_TYPE(0),
        RTC(1),
        LARK_RTC(2),
        LARK_PRE_RTC(3);

        private final int value;

        VendorType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN_VENDOR_TYPE for an unknown one. */
        public static VendorType valueOf(int value) {
            // For example, valueOf(3) returns LARK_PRE_RTC, while valueOf(-1) falls through to
            // UNKNOWN_VENDOR_TYPE.
            for (VendorType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN_VENDOR_TYPE;
        }

    }

    /**
     * Constant names keep their VC_ prefix, so code that looks them up by name must use these
     * exact spellings.
     */
    public enum MeetingSource implements EnumInterface {
        VC_UNKNOWN_SOURCE_TYPE(0),
        VC_FROM_USER(1),
        VC_FROM_CALENDAR(2),
        VC_FROM_INTERVIEW(3);

        private final int value;

        MeetingSource(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or VC_UNKNOWN_SOURCE_TYPE for an unknown one. */
        public static MeetingSource valueOf(int value) {
            // For example, valueOf(2) returns VC_FROM_CALENDAR, while any number outside 0 to 3
            // gives VC_UNKNOWN_SOURCE_TYPE.
            for (MeetingSource item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return VC_UNKNOWN_SOURCE_TYPE;
        }

    }

    /**
     * CANCEL_INVITE is 6, the highest number here; REFUSE and CANCEL also appear as constants of
     * EndReason but with other numbers, so the two enums cannot be converted into each other by
     * number.
     */
    public enum UpdateVideoChatAction implements EnumInterface {
        UNKNOWN(0),
        ACCEPT(1),
        REFUSE(2),
        CANCEL(3),
        LEAVE(4),
        END(5),
        CANCEL_INVITE(6);

        private final int value;

        UpdateVideoChatAction(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static UpdateVideoChatAction valueOf(int value) {
            // For example, valueOf(4) returns LEAVE, while valueOf(7) matches nothing and returns
            // UNKNOWN.
            for (UpdateVideoChatAction item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    private String id;
    private String hostId;
    private String hostDeviceId;
    private ParticipantType hostType;
    /**
     * The getter and setter use this same spelling, so renaming the field means renaming both
     * accessors and every caller.
     */
    private String groudId;
    private String info;
    private String inviteId;
    private ParticipantType inviterType;
    private boolean force;
    private long startTime;
    private String meetNumber;
    private boolean voiceCall;
    private ByteviewUser sponsorUser;
    private String tenantId;
    private Type type;
    private EndReason endReason;
    private ActionTime actionTime;
    /**
     * Kept by reference and null until set; getParticipants returns the same list, not a copy.
     */
    private List<Participant> participants;
    private VendorType vendorType;
    private MeetingSource meetingSource;
    private VideoChatSettings videoChatSettings;
    /**
     * Holds the server's message and its localized key; null when the server sent none or it was
     * never set.
     */
    private VcMsgInfo msgInfo;
    private String creatingId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostDeviceId() {
        return hostDeviceId;
    }

    public void setHostDeviceId(String hostDeviceId) {
        this.hostDeviceId = hostDeviceId;
    }

    public ParticipantType getHostType() {
        return hostType;
    }

    public void setHostType(ParticipantType hostType) {
        this.hostType = hostType;
    }

    public String getGroudId() {
        return groudId;
    }

    public void setGroudId(String groudId) {
        this.groudId = groudId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public ParticipantType getInviterType() {
        return inviterType;
    }

    public void setInviterType(ParticipantType inviterType) {
        this.inviterType = inviterType;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getMeetNumber() {
        return meetNumber;
    }

    public void setMeetNumber(String meetNumber) {
        this.meetNumber = meetNumber;
    }

    public boolean isVoiceCall() {
        return voiceCall;
    }

    public void setVoiceCall(boolean voiceCall) {
        this.voiceCall = voiceCall;
    }

    public ByteviewUser getSponsorUser() {
        return sponsorUser;
    }

    public void setSponsorUser(ByteviewUser sponsorUser) {
        this.sponsorUser = sponsorUser;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public EndReason getEndReason() {
        return endReason;
    }

    public void setEndReason(EndReason endReason) {
        this.endReason = endReason;
    }

    public ActionTime getActionTime() {
        return actionTime;
    }

    public void setActionTime(ActionTime actionTime) {
        this.actionTime = actionTime;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public VendorType getVendorType() {
        return vendorType;
    }

    public void setVendorType(VendorType vendorType) {
        this.vendorType = vendorType;
    }

    public MeetingSource getMeetingSource() {
        return meetingSource;
    }

    public void setMeetingSource(MeetingSource meetingSource) {
        this.meetingSource = meetingSource;
    }

    public VideoChatSettings getVideoChatSettings() {
        return videoChatSettings;
    }

    public void setVideoChatSettings(VideoChatSettings videoChatSettings) {
        this.videoChatSettings = videoChatSettings;
    }

    public VcMsgInfo getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(VcMsgInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    public String getCreatingId() {
        return creatingId;
    }

    public void setCreatingId(String creatingId) {
        this.creatingId = creatingId;
    }

    /**
     * Declared after the other accessors but part of the same state; it defaults to false until
     * setIsOfflineRecovery runs.
     */
    private boolean offlineRecovery;

    /** Whether this call was handed over again after the app restarted or signed in. */
    public boolean isOfflineRecovery() {
        return offlineRecovery;
    }

    /**
     * The Is in the setter's name breaks the JavaBeans pairing with isOfflineRecovery, so
     * bean-based mappers see two separate properties, offlineRecovery and isOfflineRecovery.
     */
    public void setIsOfflineRecovery(boolean offlineRecovery) {
        this.offlineRecovery = offlineRecovery;
    }
}
