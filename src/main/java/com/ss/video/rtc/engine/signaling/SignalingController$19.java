/*
 * Signaling listener for user departures: it acknowledges the message, builds a user state event
 * with fromUserLeave and posts it to the controller's event handler. Unlike the join listener it
 * has no IN_ROOM check, so a leave is handled in any controller state; an unparseable message is
 * logged with its namespace and payload and dropped.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;

import org.json.JSONObject;

public class SignalingController$19 extends SignalingController.SignalingListener {
    /**
     * Static handle shared by every instance and passed to both guard calls.
     */
    public static IMoss mossHandle21;
    final SignalingController controller;

    SignalingController$19(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle21, false, 51310, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle21, false, 51310, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);
        OnUserStateChangedEvent evt = OnUserStateChangedEvent.fromUserLeave(message);
        if (evt == null) {
            LogUtil.error("SignalingController", String.format("recv bad signaling:%s message:%s", namespace, message));
            return;
        }
        controller.eventHandler.post(evt);

    }
}
