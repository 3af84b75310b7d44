package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.event.signaling.OnCustomMessageEvent;

import org.json.JSONObject;

/**
 * Signaling listener that acknowledges a custom message and posts it, wrapped unparsed in an
 * OnCustomMessageEvent, to the controller's event handler. Unlike the stream and user listeners
 * there is no parse step, no null check and no room-state check, so each call the guard lets
 * through yields an event.
 */
public class SignalingController$17 extends SignalingController.SignalingListener {
    /**
     * Static handle passed to both guard calls.
     */
    public static IMoss mossHandle19;
    final SignalingController controller;

    SignalingController$17(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle19, false, 51308, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle19, false, 51308, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);
        controller.eventHandler.post(new OnCustomMessageEvent(message));
    }
}
