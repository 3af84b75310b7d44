/*
 * Socket listener that feeds each event to the interruption detector and then reports it in one of
 * two ways depending on room state. In the room it sends an interruption report with zero elapsed
 * time plus the network type and the detector's count and duration; outside the room it sends a
 * plain websocket event using the stringified params in place of the report address.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.netstate.NetworkStateManager;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.util.Arrays;

public class SignalingController$5 extends SignalingController.SocketListener {
    public static IMoss mossHandle25;
    final SignalingController controller;

    SignalingController$5(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle25, false, 51314, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle25, false, 51314, new Class[]{String.class, Object[].class}, Void.TYPE);
            return;
        }
        controller.interruptionDetector.record(event);
        // The local named state is a boolean meaning IN_ROOM, and it is also passed through to
        // both report calls.
        boolean state = controller.state == SignalingController.STATE.IN_ROOM;
        if (state) {
            StatisticsReport.reportWebsocketInterruption(0, controller.getReportAddress(), event, 0, 0, state, NetworkStateManager.getInstance().getNetworkType().getValue(), controller.interruptionDetector.getInterruptCount(), controller.interruptionDetector.getInterruptDuration());
        } else {
            StatisticsReport.reportWebsocketEvent(0, Arrays.toString(params), event, 0, 0, state);
        }
    }
}
