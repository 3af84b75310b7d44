package com.ss.android.vc.irtc.impl.widget.webrtc;

import android.opengl.EGLContext;

/**
 * Stand-in for the EGL 1.4 base of the WebRTC renderer: no GPU here, so its context has no
 * native EGL context; release marks it released.
 */
public class EglBase14 implements EglBase {

    private boolean released;

    /** The shared context that renderers draw in. */
    public static class Context {
        public EGLContext getEglContext() {
            return null;
        }
    }

    private final Context context = new Context();

    public Context getEglBaseContext_2() {
        return context;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        released = true;
    }
}
