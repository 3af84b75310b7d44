package com.ss.android.vesdk;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttve.nativePort.TEVideoRecorder;
import com.ss.android.ttvecamera.TECameraCapture;

/**
 * Ties the native recorder, the camera and a display surface together. Preview starts only once
 * all three are ready, and these arrive through separate callbacks in any order.
 */
public class TESurfaceVideoRecorder {

    /**
     * Mark whether video recorder is ready
     *
     */
    volatile boolean recorderReady;
    /**
     * Mark whether camera is opened
     */
    volatile boolean cameraOpened;
    /**
     * Set and cleared by the surface callbacks outside the lock, so it is volatile like the two
     * flags above.
     */
    private volatile boolean surfaceValid;

    /**
     * Record video
     */
    TEVideoRecorder videoRecorder;
    private TECameraCapture cameraCapture;

    private boolean isRecording;

    public static IMoss mossRedirect;

    /**
     * Every readiness callback calls this, so whichever condition arrives last starts the preview.
     * Returns 0 when preview starts, otherwise -1.
     */
    public synchronized int startPreviewIfReady() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 43166, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 43166, new Class[0],
                    int.class);
        }
        // The camera is bound to the texture before the recorder starts preview, so preview always
        // has a frame source.
        if (recorderReady && surfaceValid && cameraOpened) {
            cameraCapture.bindSurfaceTexture(surfaceTexture, textureId);
            videoRecorder.startPreview();
            return 0;
        }

        // Only the first missing condition is logged, checking the surface, then the recorder,
        // then the camera.
        if (!surfaceValid) {
            VELogUtil.info("TESurfaceVideoRecorder", "Surface not created");
        } else if (!recorderReady) {
            VELogUtil.info("TESurfaceVideoRecorder", "Video recorder is not ready!");
        } else {
            VELogUtil.info("TESurfaceVideoRecorder", "Camera not open!");
        }
        return -1;
    }

    protected int textureId;
    protected SurfaceTexture surfaceTexture;

    /**
     * Frames rendered since the last FPS log
     */
    int frameCount;
    long fpsWindowEnd;
    long fpsWindowStart;

    final void attachSurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 43167,
                new Class[]{Surface.class}, void.class)) {
            MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 43167,
                    new Class[]{Surface.class}, void.class);
            return;
        }
        VELogUtil.info("TESurfaceVideoRecorder", "surfaceCreated...");
        surfaceValid = true;
        videoRecorder.setSurface(surface);
        startPreviewIfReady();
    }

    /**
     * The flag is cleared before the native surface is dropped, so a concurrent start check sees
     * the surface as gone.
     */
    final void detachSurface() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 43168, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 43168, new Class[0], void.class);
            return;
        }
        VELogUtil.info("TESurfaceVideoRecorder", "surfaceDestroyed...");
        surfaceValid = false;
        int ret = videoRecorder.setSurface(null);
        // Recording and preview are only stopped when the native side accepted the null surface.
        if (ret == 0) {
            if (isRecording) {
                videoRecorder.stopRecorder();
                videoRecorder.stopPreview();
            }
        } else {
            VELogUtil.error("TESurfaceVideoRecorder", "set surface to null failed. ret " + ret);
        }
    }
}
