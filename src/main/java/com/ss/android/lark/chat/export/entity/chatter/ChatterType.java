/*
 * A chatter's type with the number that stands for it on the wire. valueOf(int), beside
 * valueOf(String), maps an unknown number to UNKNOWN, e.g. 1 gives USER and 7 gives UNKNOWN.
 */
package com.ss.android.lark.chat.export.entity.chatter;

/**
 * Whether a chatter is a person or a bot.
 */
public enum ChatterType {
    UNKNOWN(0),
    USER(1),
    BOT(2);

    private final int value;

    ChatterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ChatterType valueOf(int value) {
        for (ChatterType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
