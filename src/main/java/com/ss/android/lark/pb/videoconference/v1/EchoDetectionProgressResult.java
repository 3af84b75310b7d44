/*
 * Maps the numbers 1 to 5 to progress-result constants for protobuf use; ADAPTER writes each
 * constant as its number, and fromValue maps a number back to its constant.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EchoDetectionProgressResult implements WireEnum {
    IN_PROGRESS(1),
    FAILD(2),
    WEAK(3),
    INEFFECTIVE(4),
    NORMAL(5);
    
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<EchoDetectionProgressResult> ADAPTER = ProtoAdapter.newEnumAdapter(EchoDetectionProgressResult.class);
    private final int value;

    private EchoDetectionProgressResult(int i) {
        this.value = i;
    }

    /**
     * Returns null for any number outside 1 to 5, such as 0 or 6, rather than throwing.
     */
    public static EchoDetectionProgressResult fromValue(int i) {
        if (i == 1) {
            return IN_PROGRESS;
        }
        if (i == 2) {
            return FAILD;
        }
        if (i == 3) {
            return WEAK;
        }
        if (i == 4) {
            return INEFFECTIVE;
        }
        if (i != 5) {
            return null;
        }
        return NORMAL;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
