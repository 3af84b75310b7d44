package com.ss.android.vc.entity;

/**
 * The kind of a meeting participant, numbered as on the wire.
 */
public enum ParticipantType implements EnumInterface {
    UNKNOWN(0),
    LARK_USER(1),
    ROOM(2),
    DOCS_USER(3),
    NEO_USER(4),
    NEO_GUEST_USER(5),
    PSTN_USER(6);

    private final int value;

    ParticipantType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or UNKNOWN for an unknown one. */
    public static ParticipantType valueOf(int value) {
        for (ParticipantType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

}
