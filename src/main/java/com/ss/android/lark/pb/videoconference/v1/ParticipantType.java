/*
 * Names the participant kinds, each bound to the number given to its constructor; getValue returns
 * that number, fromValue maps it back, and ADAPTER carries the enum on the wire by that number.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ParticipantType implements WireEnum {
    UNKNOW(0),
    LARK_USER(1),
    ROOM(2),
    DOCS_USER(3),
    NEO_USER(4),
    NEO_GUEST_USER(5),
    PSTN_USER(6);

    public static final ProtoAdapter<ParticipantType> ADAPTER = ProtoAdapter.newEnumAdapter(ParticipantType.class);

    private final int value;

    ParticipantType(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number with no constant.
     */
    public static ParticipantType fromValue(int value) {
        // Cases mirror the constructor numbers, so a new constant needs a case here too: 4 gives
        // NEO_USER, while 7 gives null.
        switch (value) {
            case 0: return UNKNOW;
            case 1: return LARK_USER;
            case 2: return ROOM;
            case 3: return DOCS_USER;
            case 4: return NEO_USER;
            case 5: return NEO_GUEST_USER;
            case 6: return PSTN_USER;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
