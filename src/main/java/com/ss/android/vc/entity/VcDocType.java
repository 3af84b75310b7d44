package com.ss.android.vc.entity;

/**
 * The kind of a document shared in a meeting.
 */
public enum VcDocType implements EnumInterface {
    UNKNOWN(0),
    DOC(1),
    SHEET(2),
    SLIDE(3),
    MINDNOTE(4),
    BITABLE(5);

    private final int value;

    VcDocType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or UNKNOWN for an unknown one. */
    public static VcDocType valueOf(int value) {
        for (VcDocType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

}
