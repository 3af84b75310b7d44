package com.ss.android.vc.entity;

/**
 * Whether a user can be invited: free, busy in a call, or already in this meeting.
 */
public enum ChatterMeetingStatus implements EnumInterface {
    UNKNOWN(0),
    IDLE(1),
    BUSY(2),
    INMEETING(3);

    private final int value;

    ChatterMeetingStatus(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or UNKNOWN for an unknown one. */
    public static ChatterMeetingStatus valueOf(int value) {
        for (ChatterMeetingStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

}
