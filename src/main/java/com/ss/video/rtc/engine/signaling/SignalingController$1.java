/*
 * Socket listener that, unless the guard at the top of onSocketEvent takes the call, stamps the
 * controller's connectStartTime with the current wall-clock time; sibling listeners subtract this
 * stamp to report how long later socket steps took.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SignalingController$1 extends SignalingController.SocketListener {
    public static IMoss mossHandle11;
    final SignalingController controller;

    SignalingController$1(SignalingController signalingController, String scope) {
        signalingController.super(scope);
        this.controller = signalingController;
    }

    @Override
    public void onSocketEvent(String event, Object... params) {
        // Hand over to an installed hot patch, if any
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle11, false, 51300, new Class[]{String.class,
                Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle11, false, 51300, new Class[]{String.class,
                    Object[].class}, Void.TYPE);
            return;
        }
        // Each call overwrites the stamp, so later elapsed times count from the latest call.
        controller.connectStartTime = System.currentTimeMillis();
    }
}
