package com.ss.android.vc.entity;

/**
 * Where a calendar event in the lists came from.
 */
public enum Source implements EnumInterface {
    UNKNOWN_SOURCE(0),
    PEOPLE(1);

    private final int value;

    Source(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or UNKNOWN_SOURCE for an unknown one. */
    public static Source valueOf(int value) {
        for (Source item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN_SOURCE;
    }

}
