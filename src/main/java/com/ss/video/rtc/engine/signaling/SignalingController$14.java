/*
 * Signaling listener for user updates: it acknowledges the message, converts it with
 * fromUserUpdate into a user state event and posts that event to the controller's event handler.
 * The ack is sent before parsing, so even a payload that does not convert is acknowledged; such a
 * message is logged with its namespace and payload and then dropped.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;

import org.json.JSONObject;

public class SignalingController$14 extends SignalingController.SignalingListener {
    /**
     * Static handle shared by all instances of this listener and passed to both guard calls.
     */
    public static IMoss mossHandle16;
    final SignalingController controller;

    SignalingController$14(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle16, false, 51305, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle16, false, 51305, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);

        OnUserStateChangedEvent evt = OnUserStateChangedEvent.fromUserUpdate(message);
        if (evt == null) {
            LogUtil.error("SignalingController", String.format("recv bad signaling:%s message:%s", namespace, message));
            return;
        }
        controller.eventHandler.post(evt);
    }
}
