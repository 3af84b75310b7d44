/*
 * Defines the icon choices carried in protobuf messages, each paired with its wire number, with a
 * Wire adapter for encoding and decoding them.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Icon implements WireEnum {
    UNKNOWN_ICON(0),
    ALARM(1),
    QUESTION(2);
    
    public static final ProtoAdapter<Icon> ADAPTER = ProtoAdapter.newEnumAdapter(Icon.class);
    public static IMoss changeQuickRedirect;
    private final int value;

    /**
     * Any number other than 0, 1 or 2 yields null, not UNKNOWN_ICON; for example, 5 returns null.
     */
    public static Icon fromValue(int i) {
        if (i == 0) {
            return UNKNOWN_ICON;
        }
        if (i == 1) {
            return ALARM;
        }
        if (i != 2) {
            return null;
        }
        return QUESTION;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    private Icon(int i) {
        this.value = i;
    }
}
