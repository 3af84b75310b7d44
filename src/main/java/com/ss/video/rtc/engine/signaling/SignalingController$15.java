/*
 * Signaling listener for stream updates: it acknowledges the message, converts it with
 * fromStreamUpdate into a stream state event and posts that event to the controller's event
 * handler. Acknowledgement happens first, so a payload that does not convert is still
 * acknowledged, then logged with its namespace and payload and dropped with no event posted.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;

import org.json.JSONObject;

public class SignalingController$15 extends SignalingController.SignalingListener {
    /**
     * Static handle shared by all instances of this listener and passed to both guard calls.
     */
    public static IMoss mossHandle17;
    final SignalingController controller;

    SignalingController$15(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle17, false, 51306, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle17, false, 51306, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);

        OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.fromStreamUpdate(message);
        if (evt == null) {
            LogUtil.error("SignalingController", String.format("recv bad signaling:%s message:%s", namespace, message));
            return;
        }
        controller.eventHandler.post(evt);
    }
}
