package com.ss.android.lark.image.resource;

/**
 * How an avatar is cut to its size: around the face, or by a side.
 */
public enum CutType {
    CENTER(1),
    TOP(2),
    BOTTOM(3),
    LEFT(4),
    RIGHT(5),
    FACE(6);

    private final int value;

    CutType(int value) {
        this.value = value;
    }

    public static CutType forNumber(int value) {
        for (CutType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return FACE;
    }

    public int getNumber() {
        return value;
    }
}
