/*
 * Signaling listener that acknowledges an incoming message, converts it with fromStreamAdd into a
 * stream state event and posts it to the controller's event handler. The ack goes out before
 * parsing, so a message that fails to parse is still acknowledged, then logged with its namespace
 * and payload and dropped without any event.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;

import org.json.JSONObject;

public class SignalingController$10 extends SignalingController.SignalingListener {
    /**
     * Passed to both guard calls; being static, one value serves every instance of this listener.
     */
    public static IMoss mossHandle12;
    final SignalingController controller;

    SignalingController$10(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle12, false, 51301, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle12, false, 51301, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);

        OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.fromStreamAdd(message);
        if (evt == null) {
            LogUtil.error("SignalingController", String.format("recv bad signaling:%s message:%s", namespace, message));
            return;
        }
        controller.eventHandler.post(evt);
    }
}
