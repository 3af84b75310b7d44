/*
 * Socket listener for reconnect attempts that marks the controller as reconnecting and reports
 * each attempt. Each call replaces reconnectId with a fresh UUID, sets reconnecting, reads the
 * attempt number from the first parameter and reports it both as a reconnect and as a websocket
 * event against the controller's host. The first attempt stamps lastEventTime, and the fifth,
 * while IN_ROOM, dispatches a CONNECTION_INTERRUPT report event.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.event.report.WebSocketReportEvent;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.util.UUID;

public class SignalingController$8 extends SignalingController.SocketListener {
    public static IMoss mossHandle28;
    final SignalingController controller;

    SignalingController$8(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle28, false, 51317, new Class[]{String.class,
                Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle28, false, 51317, new Class[]{String.class,
                    Object[].class}, Void.TYPE);
            return;
        }
        controller.reconnectId = UUID.randomUUID().toString();
        controller.reconnecting = true;
        // params[0] must be an Integer; a missing, null or non-Integer value throws here, after
        // reconnectId and reconnecting have already been set.
        int attempts = (Integer) params[0];
        StatisticsReport.reportReconnect(8541001, "websocket reconnecting:" + attempts,
                null, controller.reconnectId, "websocket", null, controller.userId);
        StatisticsReport.reportWebsocketEvent(0, controller.host, event, attempts, 0, controller.state ==
                SignalingController.STATE.IN_ROOM);
        // Only attempt 1 stamps the time, so lastEventTime stays at the start of the run that
        // other listeners measure elapsed time from.
        if (attempts == 1) {
            controller.lastEventTime = System.currentTimeMillis();
        }

        // The test is for exactly 5, so the interrupt event fires only on that attempt and not on
        // later ones, and not at all if the controller is outside IN_ROOM then.
        if (attempts == 5 && (controller.state == SignalingController.STATE.IN_ROOM)) {
            WebSocketReportEvent.Builder builder = WebSocketReportEvent.newBuilder(WebSocketReportEvent.EventType.CONNECTION_INTERRUPT).setRoomId(controller.roomId).setSessionId(controller.sessionId);
            controller.eventHandler.dispatch(builder.build());
        }
    }
}
