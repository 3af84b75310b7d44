package com.ss.android.vc.entity;

/**
 * How the local user ended a past call: left it, or did not answer.
 */
public enum UserAction implements EnumInterface {
    ACTION_UNKNOWN(0),
    USER_LEAVE(1),
    USER_NOTACCEPT(2);

    private final int value;

    UserAction(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant of this number, or ACTION_UNKNOWN for an unknown one. */
    public static UserAction valueOf(int value) {
        for (UserAction item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return ACTION_UNKNOWN;
    }

}
