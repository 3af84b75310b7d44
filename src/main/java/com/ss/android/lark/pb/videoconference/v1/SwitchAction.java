/*
 * A two-state switch enum that encodes OFF as 0 and ON as 1, with a Wire adapter for reading and
 * writing it.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SwitchAction implements WireEnum {
    OFF(0),
    ON(1);
    
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<SwitchAction> ADAPTER = ProtoAdapter.newEnumAdapter(SwitchAction.class);
    private final int value;

    private SwitchAction(int i) {
        this.value = i;
    }

    /**
     * Any number other than 0 and 1, such as 2, returns null.
     */
    public static SwitchAction fromValue(int i) {
        if (i == 0) {
            return OFF;
        }
        if (i != 1) {
            return null;
        }
        return ON;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
