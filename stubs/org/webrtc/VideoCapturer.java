package org.webrtc;

import android.content.Context;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    boolean isScreencast();
}
