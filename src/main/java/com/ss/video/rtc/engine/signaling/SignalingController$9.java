/*
 * Forwards one kind of signaling message into the engine: onSignal gives the event and message to
 * SignalingController.access$7200, turns the message into a remove-type OnStreamStateChangedEvent
 * and posts it to the controller's eventHandler. When MossProxy.iS returns true, the body is
 * skipped and the same arguments go to MossProxy.aD instead.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;

import org.json.JSONObject;

public class SignalingController$9 extends SignalingController.SignalingListener {
    public static IMoss changeQuickRedirect;
    final SignalingController controller;

    SignalingController$9(SignalingController controller, String eventName) {
        // The listener is nested in SignalingController, so its superclass constructor needs the
        // enclosing controller, supplied through the qualified super call.
        controller.super(eventName);
        this.controller = controller;
    }

    @Override
    public void onSignal(String event, JSONObject message) {
        if (!MossProxy.iS(new Object[]{event, message}, this, changeQuickRedirect, false, 51318, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            SignalingController.access$7200(this.controller, event, message);
            OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.createRemoveEvent(message);
            // A null from createRemoveEvent is treated as a bad message: it is logged with the
            // event name, and nothing is posted.
            if (evt == null) {
                LogUtil.c("SignalingController", String.format("recv bad signaling:%s message:%s", event, message));
            } else {
                this.controller.eventHandler.post(evt);
            }

        } else {
            MossProxy.aD(new Object[]{event, message}, this, changeQuickRedirect, false, 51318, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        }
    }
}
