/*
 * Socket listener for connection failure that reports the failure and starts a new connection
 * attempt. It reports a fail websocket event with the stringified params, and when the controller
 * is IN_ROOM it also dispatches a CONNECTION_LOST report event tagged with room and session ids.
 * It then stores a fresh random pendingTag, reports a reconnect with that tag and the user id,
 * removes the current domain and calls retryConnect(0).
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.event.report.WebSocketReportEvent;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.util.Arrays;
import java.util.UUID;

public class SignalingController$6 extends SignalingController.SocketListener {
    public static IMoss mossHandle26;
    final SignalingController controller;

    SignalingController$6(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle26, false, 51315, new Class[]{String.class,
                Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle26, false, 51315, new Class[]{String.class,
                    Object[].class}, Void.TYPE);
            return;
        }
        StatisticsReport.reportWebsocketEvent(0, Arrays.toString(params), "fail", 0, 0, controller.state ==
                SignalingController.STATE.IN_ROOM);
        if (controller.state == SignalingController.STATE.IN_ROOM) {
            WebSocketReportEvent.Builder builder = WebSocketReportEvent.newBuilder(WebSocketReportEvent.EventType.CONNECTION_LOST).setRoomId(controller.roomId).setSessionId(controller.sessionId);
            controller.eventHandler.dispatch(builder.build());
        }
        // A new UUID on every call, so two failures never share a pendingTag in the reconnect
        // report.
        controller.pendingTag = UUID.randomUUID().toString();
        StatisticsReport.reportReconnect(8541004, "retry getroom", null, controller.pendingTag, "networkChanged", null, controller.userId);
        controller.removeDomain(controller.currentDomain);
        controller.retryConnect(0);
    }
}
