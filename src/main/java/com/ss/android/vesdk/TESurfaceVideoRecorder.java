/*
 * Coordinates three resources that arrive independently for camera recording: a display surface
 * from a SurfaceHolder or TextureView listener, the native recorder's GL context (which supplies
 * textureId and surfaceTexture), and an opened camera. Each arrival sets its volatile flag and
 * calls startPreviewIfReady. That method binds the SurfaceTexture to the camera and starts preview
 * only once all three flags are set, so the order of arrival does not matter. detachSurface tears
 * this down, stopping recorder and preview if they were started. Each method first lets MossProxy
 * divert the call and then returns that result instead.
 */
package com.ss.android.vesdk;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttve.common.TECommonCallback;
import com.ss.android.ttve.nativePort.TEVideoRecorder;
import com.ss.android.ttvecamera.TECameraCapture;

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
     * True between attachSurface and detachSurface; startPreviewIfReady checks it first.
     */
    private volatile boolean surfaceValid;

    /**
     * Record video
     */
    TEVideoRecorder videoRecorder;
    /**
     * Receives the SurfaceTexture and texture id when preview starts.
     */
    private TECameraCapture cameraCapture;

    /**
     * Set when preview is started and cleared once detachSurface has stopped recorder and preview,
     * so teardown only stops what was started.
     */
    private boolean isRecording;

    public static IMoss mossRedirect;

    /**
     * Synchronized so calls from the GL, camera and surface callbacks run one at a time. It
     * returns 0 after binding and starting preview, otherwise -1 with a log naming one missing
     * condition, checked in the order surface, recorder, camera. For example, with neither surface
     * nor camera ready it reports only the surface.
     */
    public synchronized int startPreviewIfReady() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 43166, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 43166, new Class[0],
                    int.class);
        }
        if (recorderReady && surfaceValid && cameraOpened) {
            // The camera is bound to the SurfaceTexture and texture id that onOpenGLCreate
            // created, then the recorder starts preview.
            cameraCapture.bindSurfaceTexture(surfaceTexture, textureId);
            videoRecorder.startPreview();
            isRecording = true;
            return 0;
        }

        if (!surfaceValid) {
            VELogUtil.info("TESurfaceVideoRecorder", "Surface not created");
        } else if (!recorderReady) {
            VELogUtil.info("TESurfaceVideoRecorder", "Video recorder is not ready!");
        } else {
            VELogUtil.info("TESurfaceVideoRecorder", "Camera not open!");
        }
        return -1;
    }

    /**
     * GL texture that surfaceTexture wraps; 0 means none is held.
     */
    protected int textureId;
    protected SurfaceTexture surfaceTexture;

    /**
     * Frames rendered since the last FPS log
     */
    int frameCount;
    /**
     * End and start, in milliseconds from System.currentTimeMillis, of the current 30-frame window
     * used for the logged render FPS.
     */
    long fpsWindowEnd;
    long fpsWindowStart;

    /**
     * Called by both the SurfaceHolder and TextureView listeners when a surface becomes available.
     */
    final void attachSurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 43167,
                new Class[]{Surface.class}, void.class)) {
            MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 43167,
                    new Class[]{Surface.class}, void.class);
            return;
        }
        VELogUtil.info("TESurfaceVideoRecorder", "surfaceCreated...");
        // The flag is set and the surface handed to the recorder before the start attempt, since
        // startPreviewIfReady checks surfaceValid.
        surfaceValid = true;
        videoRecorder.setSurface(surface);
        startPreviewIfReady();
    }

    final void detachSurface() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 43168, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 43168, new Class[0], void.class);
            return;
        }
        VELogUtil.info("TESurfaceVideoRecorder", "surfaceDestroyed...");
        // Cleared first so that any later startPreviewIfReady refuses until a new surface is
        // attached.
        surfaceValid = false;
        int ret = videoRecorder.setSurface(null);
        // Recording and preview are stopped only when the recorder accepted the null surface and
        // preview had been started; on a non-zero result nothing is stopped and isRecording keeps
        // its value.
        if (ret == 0) {
            if (isRecording) {
                // The recorder is stopped before the preview.
                videoRecorder.stopRecorder();
                videoRecorder.stopPreview();
                isRecording = false;
            }
        } else {
            VELogUtil.error("TESurfaceVideoRecorder", "set surface to null failed. ret " + ret);
        }
    }

    /**
     * Logs an error callback's code and its two numeric arguments at error level; the msg string
     * is not included.
     */
    public static class ErrorCodeLogger implements TECommonCallback {

        public static IMoss mossRedirect;

        @Override
        public void onCallback(int what, int arg1, float arg2, String msg) {
            if (MossProxy.iS(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), msg}, this,
                    mossRedirect, false, 43171, new Class[]{int.class, int.class, float.class, String.class}, void.class)) {
                MossProxy.aD(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), msg}, this,
                        mossRedirect, false, 43171, new Class[]{int.class, int.class, float.class, String.class},
                        void.class);
                return;
            }
            VELogUtil.error("TESurfaceVideoRecorder", "onError " + what + ", " + arg1 + ", " + arg2);
        }

    }

    /**
     * Works like ErrorCodeLogger but also appends the extra string to the logged line.
     */
    public static class ErrorDetailLogger implements TECommonCallback {

        public static IMoss mossRedirect;

        @Override
        public void onCallback(int what, int arg1, float arg2, String extra) {
            if (MossProxy.iS(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), extra}, this,
                    mossRedirect, false, 43172, new Class[]{int.class, int.class, float.class, String.class}, void.class)) {
                MossProxy.aD(new Object[]{Integer.valueOf(what), Integer.valueOf(arg1), Float.valueOf(arg2), extra}, this,
                        mossRedirect, false, 43172, new Class[]{int.class, int.class, float.class, String.class},
                        void.class);
                return;
            }
            VELogUtil.error("TESurfaceVideoRecorder", "onError " + what + ", " + arg1 + ", " + arg2 + ", " + extra);
        }

    }

    /**
     * Adapts SurfaceView holder events: creation attaches the holder's surface to owner and
     * destruction detaches it, while redraw and change events are only logged.
     */
    public static class SurfaceHolderCallback implements SurfaceHolder.Callback2 {

        public static IMoss mossRedirect;
        /**
         * Recorder to attach to; must be set before the holder reports a surface.
         */
        TESurfaceVideoRecorder owner;

        @Override
        public void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
            if (MossProxy.iS(new Object[]{surfaceHolder}, this, mossRedirect, false, 43173,
                    new Class[]{SurfaceHolder.class}, void.class)) {
                MossProxy.aD(new Object[]{surfaceHolder}, this, mossRedirect, false, 43173,
                        new Class[]{SurfaceHolder.class}, void.class);
                return;
            }
            VELogUtil.debug("TESurfaceVideoRecorder", "surfaceRedrawNeeded...");
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (MossProxy.iS(new Object[]{surfaceHolder}, this, mossRedirect, false, 43174,
                    new Class[]{SurfaceHolder.class}, void.class)) {
                MossProxy.aD(new Object[]{surfaceHolder}, this, mossRedirect, false, 43174,
                        new Class[]{SurfaceHolder.class}, void.class);
                return;
            }
            owner.attachSurface(surfaceHolder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            if (MossProxy.iS(new Object[]{surfaceHolder, Integer.valueOf(format), Integer.valueOf(width),
                    Integer.valueOf(height)}, this, mossRedirect, false, 43175,
                    new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{surfaceHolder, Integer.valueOf(format), Integer.valueOf(width),
                        Integer.valueOf(height)}, this, mossRedirect, false, 43175,
                        new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class);
                return;
            }
            VELogUtil.debug("TESurfaceVideoRecorder", "surfaceChanged: pixel format = " + format + ", size [" + width + " , " + height + "]");

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (MossProxy.iS(new Object[]{surfaceHolder}, this, mossRedirect, false, 43176,
                    new Class[]{SurfaceHolder.class}, void.class)) {
                MossProxy.aD(new Object[]{surfaceHolder}, this, mossRedirect, false, 43176,
                        new Class[]{SurfaceHolder.class}, void.class);
                return;
            }
            owner.detachSurface();
        }

    }

    /**
     * Adapts TextureView events: an available SurfaceTexture is wrapped in a new Surface and
     * attached, destruction detaches it, and size changes and frame updates are only logged.
     */
    public static class TextureViewListener implements TextureView.SurfaceTextureListener {

        public static IMoss mossRedirect;
        /**
         * Recorder to attach to; must be set before the TextureView reports its SurfaceTexture.
         */
        TESurfaceVideoRecorder owner;

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (MossProxy.iS(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                    false, 43177, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                        false, 43177, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class);
                return;
            }
            VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureAvailable");
            owner.attachSurface(new Surface(surface));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            if (MossProxy.iS(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                    false, 43178, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                        false, 43178, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class);
                return;
            }
            VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureSizeChanged");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 43179,
                    new Class[]{SurfaceTexture.class}, boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 43179,
                        new Class[]{SurfaceTexture.class}, boolean.class);
            }
            VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureDestroyed");
            owner.detachSurface();
            // Returning true tells TextureView to release the SurfaceTexture itself once this
            // callback returns.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 43180,
                    new Class[]{SurfaceTexture.class}, void.class)) {
                MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 43180,
                        new Class[]{SurfaceTexture.class}, void.class);
                return;
            }
            VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureUpdated");
        }

    }
}
