package com.ss.android.ttvecamera;

import android.graphics.SurfaceTexture;

// Stand-in for the video SDK's camera capture (the camera device behind it can't run here): it
// keeps the texture that the preview is bound to.

/** Captures camera frames into a surface texture. */
public class TECameraCapture {
    private SurfaceTexture surfaceTexture;
    private int textureId;

    public int bindSurfaceTexture(SurfaceTexture surfaceTexture, int textureId) {
        this.surfaceTexture = surfaceTexture;
        this.textureId = textureId;
        return 0;
    }
}
