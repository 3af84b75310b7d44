/*
 * Socket listener that records interruptions and sends buffered signaling. Outside a reconnect it
 * feeds the event to the interruption detector and reports it with the time since
 * connectStartTime, the network type and the detector's count and duration. It then stops unless
 * the controller is IN_ROOM; in the room it sends a reconnect request when reconnecting is set and
 * then flushes the pending messages.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.netstate.NetworkStateManager;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

public class SignalingController$2 extends SignalingController.SocketListener {
    public static IMoss mossHandle22;
    final SignalingController controller;

    SignalingController$2(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle22, false, 51311, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle22, false, 51311, new Class[]{String.class, Object[].class}, Void.TYPE);
        } else {
            // While reconnecting, neither the detector nor the interruption report sees this
            // event.
            if (!controller.reconnecting) {
                controller.interruptionDetector.record(event);
                // Elapsed time is now minus connectStartTime; a stamp at 1000 ms and a call at
                // 1450 ms reports 450.
                StatisticsReport.reportWebsocketInterruption(0, controller.getReportAddress(), event, 0, System.currentTimeMillis() - controller.connectStartTime, controller.state == SignalingController.STATE.IN_ROOM, NetworkStateManager.getInstance().getNetworkType().getValue(), controller.interruptionDetector.getInterruptCount(), controller.interruptionDetector.getInterruptDuration());
            }
            if (controller.state != SignalingController.STATE.IN_ROOM) {
                return;
            }
            // sendReconnect comes before the flush, so the reconnect request restores the session
            // ahead of the buffered messages.
            if (controller.reconnecting) {
                controller.sendReconnect();
            }
            // Runs whether or not reconnecting was set, and this listener never clears the
            // reconnecting flag.
            controller.flushPendingMessages();
            LogUtil.info("SignalingController", "send buffered message");
        }
    }
}
