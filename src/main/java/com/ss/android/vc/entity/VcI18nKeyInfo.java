package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * The localized form of a server message, and where tapping its link goes.
 */
public class VcI18nKeyInfo implements Serializable {
    public enum Type implements EnumInterface {
        UNKNOWN(0),
        NORMAL(1),
        SCHEME_JUMP(2),
        UPGRADE_JUMP(3),
        CUSTOMER_JUMP(4);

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
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    public String newKey;
    public Type type;
    public String jumpScheme;
}
