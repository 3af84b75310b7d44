/*
 * Defines the proxy modes as a Wire protobuf enum with the wire numbers 2 to 5. ADAPTER encodes
 * each constant as the number from getValue.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProxyMode implements WireEnum {
    No(2),
    Debug(3),
    Specify(4),
    Automatic(5);
    
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<ProxyMode> ADAPTER = ProtoAdapter.newEnumAdapter(ProxyMode.class);
    private final int value;

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant. Any number outside 2 to 5, such as 1 or 6, gives
     * null rather than an exception.
     */
    public static ProxyMode fromValue(int i) {
        if (i == 2) {
            return No;
        }
        if (i == 3) {
            return Debug;
        }
        if (i == 4) {
            return Specify;
        }
        if (i != 5) {
            return null;
        }
        return Automatic;
    }

    private ProxyMode(int i) {
        this.value = i;
    }
}
