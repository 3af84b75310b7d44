/*
 * Enumerates banner kinds with the integer each one carries on the wire, and Wire's enum adapter
 * converts between those numbers and the constants. Banner.readBanner keeps a number that has no
 * constant as an unknown field.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BannerType implements WireEnum {
    UNKNOWN_BANNER(0),
    INFO(1),
    UPGRADE(2),
    NOTIFICATION(3),
    HELPCENTER(4);

    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<BannerType> ADAPTER = ProtoAdapter.newEnumAdapter(BannerType.class);
    private final int value;

    private BannerType(int value) {
        this.value = value;
    }

    /**
     * Maps 0 to 4 onto the constants and returns null for any other number.
     */
    public static BannerType fromValue(int value) {
        switch(value) {
        case 0:
            return UNKNOWN_BANNER;
        case 1:
            return INFO;
        case 2:
            return UPGRADE;
        case 3:
            return NOTIFICATION;
        case 4:
            return HELPCENTER;
        default:
            return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
