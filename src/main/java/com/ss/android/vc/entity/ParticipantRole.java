package com.ss.android.vc.entity;

/**
 * The role of a participant in an interview meeting, numbered as on the wire.
 */
public enum ParticipantRole implements EnumInterface {
    UNKNOW_ROLE(0),
    INTERVIEWER(1),
    INTERVIEWEE(2);

    private final int value;

    ParticipantRole(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or UNKNOW_ROLE for an unknown one. */
    public static ParticipantRole valueOf(int value) {
        for (ParticipantRole item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOW_ROLE;
    }

}
