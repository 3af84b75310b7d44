/*
 * Socket listener that reports one websocket step under a fixed step name, together with the time
 * since the relevant start stamp and whether the controller is IN_ROOM.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

public class SignalingController$4 extends SignalingController.SocketListener {
    public static IMoss mossHandle24;
    final SignalingController controller;

    SignalingController$4(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle24, false, 51313, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle24, false, 51313, new Class[]{String.class, Object[].class}, Void.TYPE);
            return;
        }
        // During a reconnect the base is lastEventTime, otherwise connectStartTime; with a base of
        // 2000 ms and a call at 2300 ms the reported value is 300.
        StatisticsReport.reportWebsocketEvent(0, controller.getReportAddress(), "4wsk_hshaker", 0, System.currentTimeMillis() - (controller.reconnecting ? controller.lastEventTime : controller.connectStartTime), controller.state == SignalingController.STATE.IN_ROOM);
    }
}
