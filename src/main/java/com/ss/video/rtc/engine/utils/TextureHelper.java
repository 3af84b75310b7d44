package com.ss.video.rtc.engine.utils;

import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;

/**
 * Turns an app's GL texture into a frame the engine can send. It keeps the EGL context the texture
 * belongs to; the GL work itself happens in the WebRTC library.
 */
public class TextureHelper {
    private final String name;
    private final Object eglContext;
    private volatile boolean released;

    private TextureHelper(String name, Object eglContext) {
        this.name = name;
        this.eglContext = eglContext;
    }

    /** eglContext is an android.opengl.EGLContext or a javax.microedition.khronos EGLContext. */
    public static TextureHelper create(String name, Object eglContext) {
        return eglContext == null ? null : new TextureHelper(name, eglContext);
    }

    public Object getEglContext() {
        return eglContext;
    }

    VideoFrame.TextureBuffer wrap(int textureId, boolean oes, int width, int height, float[] matrix) {
        if (released) {
            return null;
        }
        return new TextureBufferImpl(width, height,
                oes ? VideoFrame.TextureBuffer.Type.OES : VideoFrame.TextureBuffer.Type.RGB, textureId, matrix);
    }

    public void release() {
        released = true;
    }

    @Override
    public String toString() {
        return "TextureHelper{" + name + "}";
    }
}
