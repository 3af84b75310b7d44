/*
 * Socket listener that measures the time since lastEventTime and reports it twice: as an
 * interruption, with the network type and the detector's count and duration, and as a reconnection
 * tagged with the controller's reconnectId and the stringified params.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.netstate.NetworkStateManager;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.util.Arrays;

public class SignalingController$7 extends SignalingController.SocketListener {
    public static IMoss mossHandle27;
    final SignalingController controller;

    SignalingController$7(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle27, false, 51316, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle27, false, 51316, new Class[]{String.class, Object[].class}, Void.TYPE);
            return;
        }
        // Computed before record; a lastEventTime of 0 or less gives a delta of 0, while a stamp
        // at 5000 ms and a call at 8200 ms gives 3200.
        long delta = controller.lastEventTime > 0 ? System.currentTimeMillis() - controller.lastEventTime : 0;
        controller.interruptionDetector.record(event);
        StatisticsReport.reportWebsocketInterruption(0, controller.getReportAddress(), event, 0, delta, controller.state == SignalingController.STATE.IN_ROOM, NetworkStateManager.getInstance().getNetworkType().getValue(), controller.interruptionDetector.getInterruptCount(), controller.interruptionDetector.getInterruptDuration());
        // The reconnectId used here is the latest value set on the controller, and this listener
        // leaves the reconnecting flag and lastEventTime as they are.
        StatisticsReport.reportReconnected(0, "websocket reconnected " + Arrays.toString(params), null, controller.reconnectId, "websocket", null, null, delta, controller.state == SignalingController.STATE.IN_ROOM);
    }
}
