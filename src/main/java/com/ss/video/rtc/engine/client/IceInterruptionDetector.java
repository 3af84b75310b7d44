/*
 * Follows a peer connection's ICE states to count interruptions while the user is in a room and to
 * time each one. Every state change is reported to StatisticsReport, together with whether a tun0
 * or ppp0 interface is up and the current network type. A CONNECTED state starts detection, a
 * failure state during detection while joined marks an interruption, and the next CONNECTED closes
 * it. setJoinedRoom must be true for interruptions to count, while updateNetworkState only records
 * the latest type and IP change. Most methods divert through MossProxy.aD when MossProxy.iS
 * agrees.
 */
package com.ss.video.rtc.engine.client;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.netstate.NetworkStateManager;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.base.utils.NetworkUtils;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

import org.webrtc.PeerConnection;

public class IceInterruptionDetector {
    public static IMoss mossHandle;

    private String connectionState;

    private int detectionPhase = 0; // 0: idle, 1: detecting, 2: interrupted
    private boolean joinedRoom = false;
    /**
     * Stays -1 until the first CONNECTED seen while idle resets it to 0.
     */
    private int interruptionCount = -1;
    private boolean pendingFlag = false;

    private String interruptionReason = null;

    private long interruptionBeginMs = 0;
    private long interruptionEndMs = 0;
    private long interruptionDurationMs = 0;

    /**
     * Set from NetworkStateManager at construction. onIceStateChanged reads the type fresh from
     * NetworkStateManager rather than from this field.
     */
    private NetworkUtils.NetworkType networkType
            = NetworkStateManager.getInstance().getNetworkType();
    private boolean networkTypeChanged = false;
    private boolean ipChanged = false;


    public void setJoinedRoom(boolean joined) {
        if(MossProxy.iS(new Object[]{new Byte(joined ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50608, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(joined ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50608, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            LogUtil.info("IceInterruptionDetector", "setJoinedRoom " + joined);
            this.joinedRoom = joined;
        }
    }

    public void updateNetworkState(NetworkUtils.NetworkType networkType, boolean ipChanged) {
        if(MossProxy.iS(new Object[]{networkType, new Byte(ipChanged ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50609, new Class[]{NetworkUtils.NetworkType.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkType, new Byte(ipChanged ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50609, new Class[]{NetworkUtils.NetworkType.class, Boolean.TYPE}, Void.TYPE);
        } else {
            LogUtil.info("IceInterruptionDetector", "updateNetworkState type " + this.networkType + " -> " + networkType + ", is ip changed " + ipChanged);
            // Compared before the field is overwritten, so the flag shows a change from the type
            // given in the previous call.
            this.networkTypeChanged = (this.networkType != networkType);
            this.networkType = networkType;
            this.ipChanged = ipChanged;
        }
    }

    /**
     * Tracks ICE interruptions while in a room and reports every state change.
     */
    public void onIceStateChanged(PeerConnection.IceConnectionState newState) {
        if(MossProxy.iS(new Object[]{newState}, this, mossHandle, false, 50610, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newState}, this, mossHandle, false, 50610, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE);
        } else {
            int networkTypeInt = NetworkStateManager.getInstance().getNetworkType().getValue();
            connectionState = newState.toString();
            boolean isVpnConnected = isVpnActive();
            switch (newState) {
                case FAILED:
                case DISCONNECTED:
                case CLOSED:
                    StatisticsReport.reportIceState(0, null, connectionState, isVpnConnected, networkTypeInt);
                    // Only a failure during detection while joined counts. A second failure while
                    // already interrupted is reported as an ICE state but not counted again.
                    if (detectionPhase == 1 && joinedRoom) {
                        detectionPhase = 2;
                        interruptionCount += 1;
                        interruptionBeginMs = System.currentTimeMillis();
                        // CLOSED is tagged network_change, while FAILED and DISCONNECTED carry no
                        // reason. The report below still carries the previous interruption's
                        // duration, because the duration is updated only on reconnect.
                        interruptionReason = (newState == PeerConnection.IceConnectionState.CLOSED ? "network_change" : null);
                        LogUtil.info("IceInterruptionDetector", "detected the " + interruptionCount + "th interruption begin, ts: " + interruptionBeginMs + ", reason: " + interruptionReason);
                        StatisticsReport.reportIceInterruptionState(0, interruptionReason, "INTERRUPTED",
                                isVpnConnected, networkTypeInt, interruptionCount, interruptionDurationMs);
                    } else if (!joinedRoom) {
                        // Leaving the room returns the detector to idle, so the next CONNECTED
                        // restarts the count from zero.
                        detectionPhase = 0;
                        LogUtil.info("IceInterruptionDetector", "state: idle,  total cnt: " + interruptionCount);
                    }
                    break;

                case CONNECTED:
                    // Example: CONNECTED while idle sets the count to 0; DISCONNECTED at 10000 ms
                    // raises it to 1; CONNECTED at 12500 ms records 2500 ms and returns to
                    // detecting.
                    if (detectionPhase == 0) {
                        interruptionCount = 0;
                        interruptionDurationMs = 0;
                        detectionPhase = 1;
                        LogUtil.info("IceInterruptionDetector", "state: detecting");
                    } else if (detectionPhase == 2) {
                        interruptionEndMs = System.currentTimeMillis();
                        interruptionDurationMs = System.currentTimeMillis() - interruptionBeginMs;
                        detectionPhase = 1;
                        LogUtil.info("IceInterruptionDetector", "detected the " + interruptionCount + "th interruption end, ts: " + interruptionEndMs + " " +
                                "interval: " + interruptionDurationMs + "ms");
                    }
                    // Sent for every CONNECTED, including repeats while already detecting, with
                    // the latest count and duration.
                    StatisticsReport.reportIceInterruptionState(0, null, connectionState,
                            isVpnConnected, networkTypeInt, interruptionCount, interruptionDurationMs);
                    break;

                default:
                    StatisticsReport.reportIceState(0, null, connectionState, isVpnConnected, networkTypeInt);
            }
        }

    }

    private boolean isVpnActive() {
        if(MossProxy.iS(new Object[0], this, mossHandle, false, 50611, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 50611, new Class[0], Boolean.TYPE);
        } else {
            try {
                Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
                if (nis != null) {
                    for (NetworkInterface intf : Collections.list(nis)) {
                        // Only interfaces that are up and have at least one address are checked,
                        // and the first matching name ends the scan with true.
                        if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                            if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                                return true; // The VPN is up
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure while listing interfaces is printed and treated as no VPN.
                e.printStackTrace();
            }
            return false;
        }
    }


}
