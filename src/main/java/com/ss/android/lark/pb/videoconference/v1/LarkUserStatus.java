/*
 * Lists the user states carried in LarkUser's required tag-2 field, each paired with its protobuf
 * number. ADAPTER encodes and decodes the enum, and fromValue maps a number back to a constant.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 用户状态
 */
public enum LarkUserStatus implements WireEnum {
    /**
     * 用户状态未知
     */
    USER_UNKNOWN(0),

    /**
     * 用户空闲
     */
    USER_IDLE(1),

    /**
     * 用户忙碌
     */
    USER_BUSY(2),

    /**
     * 用户在会议中
     */
    USER_IN_MEETING(3);

    public static IMoss changeQuickRedirect;
    /**
     * Enum codec used by LarkUser for tag 2. When decoding meets an unlisted number, LarkUser's
     * decoder catches the resulting exception.
     */
    public static final ProtoAdapter<LarkUserStatus> ADAPTER = ProtoAdapter.newEnumAdapter(LarkUserStatus.class);

    /**
     * The protobuf number written on the wire and returned by getValue.
     */
    private final int value;

    LarkUserStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static LarkUserStatus fromValue(int value) {
        // Unlisted numbers, such as 4 or -1, give null rather than an exception, so callers must
        // check the result.
        switch (value) {
            case 0:
                return USER_UNKNOWN;
            case 1:
                return USER_IDLE;
            case 2:
                return USER_BUSY;
            case 3:
                return USER_IN_MEETING;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
