package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnEngineChangeEvent;

import org.json.JSONObject;

/**
 * Signaling listener for engine control messages: after acknowledging, it drops the message unless
 * the controller is IN_ROOM, logs it at debug level and posts an OnEngineChangeEvent carrying the
 * raw JSON. The event is built from fixed name and source strings around the unparsed message, so
 * there is no parse failure path here.
 */
public class SignalingController$18 extends SignalingController.SignalingListener {
    public static IMoss mossHandle20;
    final SignalingController controller;

    SignalingController$18(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle20, false, 51309, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle20, false, 51309, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);
        // Acknowledgement already went out, so control messages arriving outside the room are
        // acknowledged but never posted.
        if (controller.state != SignalingController.STATE.IN_ROOM) {
            return;
        }
        LogUtil.debug("SignalingController", "onEngineControlMessage : " + message);
        OnEngineChangeEvent event = new OnEngineChangeEvent("engineControlMessage", message, "signalserver");
        controller.eventHandler.post(event);
    }
}
