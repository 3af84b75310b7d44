/*
 * Maps four positions to wire numbers 0 to 3; getValue exposes the number and fromValue resolves
 * it back for Wire's enum adapter.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Position implements WireEnum {
    UNKNOWN_POS(0),
    MAINPAGE(1),
    PRELOGIN(2),
    CONTACT(3);
    
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<Position> ADAPTER = ProtoAdapter.newEnumAdapter(Position.class);
    private final int value;

    private Position(int i) {
        this.value = i;
    }

    /**
     * Resolves a wire number to its constant; any number outside 0 to 3, such as 4 or -1, gives
     * null.
     */
    public static Position fromValue(int i) {
        if (i == 0) {
            return UNKNOWN_POS;
        }
        if (i == 1) {
            return MAINPAGE;
        }
        if (i == 2) {
            return PRELOGIN;
        }
        if (i != 3) {
            return null;
        }
        return CONTACT;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
