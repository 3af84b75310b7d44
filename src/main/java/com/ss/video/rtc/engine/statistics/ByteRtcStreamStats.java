/*
 * Per-stream stats that keep the latest ICE state, an active flag and a bandwidth object. Frame
 * timestamps are passed to a StallInfo, which counts the gaps between them.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.webrtc.PeerConnection;

public class ByteRtcStreamStats {
    public static IMoss changeQuickRedirect;
    private PeerConnection.IceConnectionState iceConnectionState;
    private boolean active = false;
    private ByteRtcBandwidth bandwidth = new ByteRtcBandwidth();
    private StallInfo stallInfo = new StallInfo();

    public void recordTimestamp(long timestamp) {
        if (!MossProxy.iS(new Object[]{timestamp}, this, changeQuickRedirect, false, 51356, new Class[]{Long.TYPE}, Void.TYPE)) {
            // StallInfo serializes calls with its own lock. Its first call only records the
            // timestamp and counts no stall.
            this.stallInfo.recordTimestamp(timestamp);
        } else {
            MossProxy.aD(new Object[]{timestamp}, this, changeQuickRedirect, false, 51356, new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public ByteRtcStreamStats setIceConnectionState(PeerConnection.IceConnectionState iceConnectionState) {
        this.iceConnectionState = iceConnectionState;
        return this;
    }
}
