/*
 * Signaling listener for user joins that acknowledges every message but turns it into a user state
 * event only while the controller is IN_ROOM. Parsing uses fromUserJoin; a null result is logged
 * with namespace and payload and dropped, otherwise the event is posted to the controller's event
 * handler.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;

import org.json.JSONObject;

public class SignalingController$16 extends SignalingController.SignalingListener {
    /**
     * Static handle passed to both guard calls, shared by every instance.
     */
    public static IMoss mossHandle18;
    final SignalingController controller;

    SignalingController$16(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSignal(String namespace, JSONObject message) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{namespace, message}, this, mossHandle18, false, 51307, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{namespace, message}, this, mossHandle18, false, 51307, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        SignalingController.sendAckResponse(controller, namespace, message);

        // The ack has already been sent, so a join received outside IN_ROOM is acknowledged yet
        // ignored, with no parse and no error log.
        if (controller.state != SignalingController.STATE.IN_ROOM) {
            return;
        }

        OnUserStateChangedEvent evt = OnUserStateChangedEvent.fromUserJoin(message);
        if (evt == null) {
            LogUtil.error("SignalingController", String.format("recv bad signaling:%s message:%s", namespace, message));
            return;
        }
        controller.eventHandler.post(evt);
    }
}
