package com.ss.android.vc.entity;

/**
 * Whether a meeting in the lists is still going on.
 */
public enum MeetingStatus implements EnumInterface {
    MEETING_UNKNOWN(0),
    MEETING_ON_THE_CALL(1);

    private final int value;

    MeetingStatus(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or MEETING_UNKNOWN for an unknown one. */
    public static MeetingStatus valueOf(int value) {
        for (MeetingStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return MEETING_UNKNOWN;
    }

}
