package com.ss.android.vc.entity;

import java.io.Serializable;
import okio.ByteString;

/**
 * One change sent on a sync channel: what kind, and its encoded content.
 */
public class GrootCell implements Serializable {
    public enum Action implements EnumInterface {
        UNKNOWN(0),
        CLIENT_REQ(1),
        SERVER_SYNC(2),
        HEARTBEAT(3);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static Action valueOf(int value) {
            for (Action item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

        public static Action fromValue(int value) {
            return valueOf(value);
        }

    }

    public Action action;
    public ByteString payload;
}
