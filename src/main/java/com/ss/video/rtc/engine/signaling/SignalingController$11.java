/*
 * Signaling listener that acknowledges a relayed message, parses it into a
 * SignalingMessageRelayEvent and hands it to the event handler through dispatch, where the stream
 * and user listeners use post. Acknowledgement comes before parsing, so a malformed message is
 * still acknowledged and is then only logged and dropped.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.SignalingMessageRelayEvent;

import org.json.JSONObject;

public class SignalingController$11 extends SignalingController.SignalingListener {
    /**
     * Static handle passed to both guard calls, shared by every instance of this listener.
     */
    public static IMoss mossHandle13;
    final SignalingController controller;

    SignalingController$11(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle13, false, 51302, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle13, false, 51302, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);

        SignalingMessageRelayEvent evt = SignalingMessageRelayEvent.parse(message);
        if (evt == null) {
            LogUtil.error("SignalingController", String.format("recv bad signaling:%s message:%s", namespace, message));
            return;
        }
        // Reached only with a non-null event, since a null parse result returns above.
        controller.eventHandler.dispatch(evt);
    }
}
