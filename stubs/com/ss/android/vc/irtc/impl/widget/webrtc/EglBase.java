package com.ss.android.vc.irtc.impl.widget.webrtc;

/**
 * Stand-in for the EGL base of the WebRTC renderer, which needs a GPU and cannot run on the JVM:
 * it holds no EGL display or context.
 */
public interface EglBase {

    static EglBase create() {
        return new EglBase14();
    }

    void release();
}
