/*
 * Status values for a scheduled event, each tied to a fixed wire number from 0 (UNKNOWN) to 4.
 * getValue and fromValue map between constants and numbers, and ADAPTER reads and writes them as
 * protobuf enum fields.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ScheduleEventStatus implements WireEnum {
    UNKNOWN(0),
    READY_TO_CHECK_IN(1),
    ALREADY_CHECK_IN(2),
    ALREADY_RELEASE(3),
    NO_NEED_TO_CHECK_IN(4);

    public static IMoss changeQuickRedirect;

    public static final ProtoAdapter<ScheduleEventStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ScheduleEventStatus.class);

    private final int value;

    ScheduleEventStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Inverse of getValue; any number outside 0 to 4, such as 5 or -1, yields null.
     */
    public static ScheduleEventStatus fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return READY_TO_CHECK_IN;
            case 2:
                return ALREADY_CHECK_IN;
            case 3:
                return ALREADY_RELEASE;
            case 4:
                return NO_NEED_TO_CHECK_IN;
            default:
                return null;
        }
    }
}
