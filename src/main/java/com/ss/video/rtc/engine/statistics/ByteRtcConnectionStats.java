/*
 * Tracks one peer connection's ICE state, counts drops out of a connected state and passes each
 * new state on to its ByteRtcStreamStats. updateIceConnectionState stores the new state and gives
 * the old and new values to handleStateTransition, which decides with isConnected whether to
 * count. It then updates the stream stats.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.webrtc.PeerConnection;

public class ByteRtcConnectionStats {
    public static IMoss changeQuickRedirect;
    private String direction;
    private PeerConnection.IceConnectionState iceConnectionState;
    private int disconnectCount;
    private ByteRtcTransportStats transportStats;
    private ByteRtcStreamStats streamStats;

    /**
     * Direction is "down" until setDirection is called. Both child stats objects are created here
     * and live as long as this object.
     */
    public ByteRtcConnectionStats() {
        this.direction = "down";
        this.disconnectCount = 0;
        this.transportStats = new ByteRtcTransportStats();
        this.streamStats = new ByteRtcStreamStats();
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void updateIceConnectionState(PeerConnection.IceConnectionState state) {
        if (!MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 51345, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE)) {
            // The previous state has to be read before the field is overwritten; otherwise
            // handleStateTransition would compare the new state with itself and never count.
            PeerConnection.IceConnectionState prevState = this.iceConnectionState;
            this.iceConnectionState = state;
            this.handleStateTransition(prevState, this.iceConnectionState);
            this.streamStats.setIceConnectionState(state);
        } else {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 51345, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE);
        }
    }

    /**
     * Example: from the initial null state, a first CONNECTED adds nothing. CONNECTED to
     * DISCONNECTED makes the count 1. DISCONNECTED to FAILED leaves it at 1. COMPLETED to
     * CONNECTED adds nothing.
     */
    private void handleStateTransition(PeerConnection.IceConnectionState prevState, PeerConnection.IceConnectionState currentState) {
        if (!MossProxy.iS(new Object[]{prevState, currentState}, this, changeQuickRedirect, false, 51346, new Class[]{PeerConnection.IceConnectionState.class, PeerConnection.IceConnectionState.class}, Void.TYPE)) {
            // The count goes up by one whenever the state moves from CONNECTED or COMPLETED to any
            // other value, null included.
            if (this.isConnected(prevState) && !this.isConnected(currentState)) {
                this.disconnectCount++;
            }

        } else {
            MossProxy.aD(new Object[]{prevState, currentState}, this, changeQuickRedirect, false, 51346, new Class[]{PeerConnection.IceConnectionState.class, PeerConnection.IceConnectionState.class}, Void.TYPE);
        }
    }

    /**
     * Returns the live object, not a copy, so timestamps recorded through it change this
     * connection's stream stats.
     */
    public ByteRtcStreamStats getStreamStats() {
        return streamStats;
    }

    private boolean isConnected(PeerConnection.IceConnectionState state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 51353, new Class[]{PeerConnection.IceConnectionState.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 51353, new Class[]{PeerConnection.IceConnectionState.class}, Boolean.TYPE);
        } else {
            // equals is called on the constants, so a null state returns false instead of
            // throwing.
            return PeerConnection.IceConnectionState.COMPLETED.equals(state) || PeerConnection.IceConnectionState.CONNECTED.equals(state);
        }
    }
}
