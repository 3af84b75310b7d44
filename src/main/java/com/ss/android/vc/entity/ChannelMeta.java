package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * Which sync channel (meeting space or follow) a push belongs to, and its id.
 */
public class ChannelMeta implements Serializable {
    public enum GrootChannel implements EnumInterface {
        UNKNOWN_CHANNEL(0),
        MEETING_SPACE(1),
        FOLLOW(2);

        private final int value;

        GrootChannel(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN_CHANNEL for an unknown one. */
        public static GrootChannel valueOf(int value) {
            for (GrootChannel item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN_CHANNEL;
        }

        public static GrootChannel fromValue(int value) {
            return valueOf(value);
        }

    }

    public GrootChannel grootChannel;
    public String channelId;
}
