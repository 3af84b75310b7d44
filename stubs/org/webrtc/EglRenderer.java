package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
import android.graphics.SurfaceTexture;
import android.view.Surface;

/** Draws frames on an EGL surface; here it only counts the frames it is given while it has a surface. */
public class EglRenderer implements VideoSink {
    protected final String name;
    private volatile boolean initialized;
    private volatile boolean hasSurface;
    private volatile boolean mirror;
    private volatile int framesRendered;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        if (initialized) {
            throw new IllegalStateException(name + "Already initialized");
        }
        initialized = true;
    }

    public void createEglSurface(SurfaceTexture surfaceTexture) {
        hasSurface = surfaceTexture != null;
    }

    public void createEglSurface(Surface surface) {
        hasSurface = surface != null;
    }

    public void releaseEglSurface(Runnable completionCallback) {
        hasSurface = false;
        if (completionCallback != null) {
            completionCallback.run();
        }
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public int getFramesRendered() {
        return framesRendered;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (initialized && hasSurface) {
            framesRendered++;
        }
    }

    public void release() {
        initialized = false;
        hasSurface = false;
    }
}
