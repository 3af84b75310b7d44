/*
 * Signaling listener whose only work, once the guard at the top lets the call through, is sending
 * an acknowledgement for the received message; the message content is never inspected and no event
 * is raised.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public class SignalingController$12 extends SignalingController.SignalingListener {
    /**
     * Static handle passed to both guard calls, shared by every instance.
     */
    public static IMoss mossHandle14;
    final SignalingController controller;

    SignalingController$12(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle14, false, 51303, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle14, false, 51303, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);
    }
}
