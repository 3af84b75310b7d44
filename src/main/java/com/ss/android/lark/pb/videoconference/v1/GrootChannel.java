/*
 * Maps three channel constants to the wire numbers 0 to 2 and back: getValue gives each constant's
 * number and fromValue looks a number up.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GrootChannel implements WireEnum {
    UNKNOWN_CHANNEL(0),
    MEETING_SPACE(1),
    FOLLOW(2);

    /**
     * Reads and writes this enum as its protobuf varint number.
     */
    public static final ProtoAdapter<GrootChannel> ADAPTER = ProtoAdapter.newEnumAdapter(GrootChannel.class);

    private final int value;

    GrootChannel(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number with no constant.
     */
    public static GrootChannel fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN_CHANNEL;
            case 1: return MEETING_SPACE;
            case 2: return FOLLOW;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
