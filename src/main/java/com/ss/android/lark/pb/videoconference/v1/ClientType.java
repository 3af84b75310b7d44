/*
 * Wire enum of three client kinds numbered 1 to 3; getValue returns each constant's number and
 * ADAPTER reads and writes it as a varint.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ClientType implements WireEnum {
    ROOM_CLIENT(1),
    CONTROLLER_CLIENT(2),
    CHECKBOARD_CLIENT(3);
    
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<ClientType> ADAPTER = ProtoAdapter.newEnumAdapter(ClientType.class);
    private final int value;

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    private ClientType(int i) {
        this.value = i;
    }

    /**
     * Reverse of getValue: 1, 2 and 3 map to constants, and any other number, such as 0 or 4,
     * gives null.
     */
    public static ClientType fromValue(int i) {
        if (i == 1) {
            return ROOM_CLIENT;
        }
        if (i == 2) {
            return CONTROLLER_CLIENT;
        }
        if (i != 3) {
            return null;
        }
        return CHECKBOARD_CLIENT;
    }
}
