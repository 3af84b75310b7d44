package com.ss.android.ttve.nativePort;

import android.view.Surface;

// Stand-in for the video SDK's native recorder port (the native encoder and renderer can't run
// here): it keeps the surface and the preview and recording states that the calls set.

/** The native video recorder: draws its preview on a surface and records. */
public class TEVideoRecorder {
    private Surface surface;
    private boolean previewing;
    private boolean recording;

    /** Sets the surface to draw on, or none; 0 when accepted. */
    public int setSurface(Surface surface) {
        this.surface = surface;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int stopRecorder() {
        recording = false;
        return 0;
    }
}
