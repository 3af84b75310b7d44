/*
 * Passes camera capture events to the owning TESurfaceVideoRecorder. A successful start (ret 0)
 * marks the camera open and tries to start preview, a successful stop clears that mark, and errors
 * are only logged. Each method first lets MossProxy divert the call and returns early when it
 * does.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttvecamera.TECameraCapture;

public class TESurfaceVideoRecorder$6 implements TECameraCapture.CameraObserver {

    public static IMoss mossRedirect;
    /**
     * Recorder whose cameraOpened flag these callbacks set; it must be assigned before the camera
     * reports events.
     */
    TESurfaceVideoRecorder owner;

    @Override
    public void onCaptureStarted(int cameraId, int ret) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(cameraId), Integer.valueOf(ret)}, this, mossRedirect, false,
                43187, new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(cameraId), Integer.valueOf(ret)}, this, mossRedirect, false,
                    43187, new Class[]{int.class, int.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onCaptureStarted: " + ret);

        // Only ret 0 counts as opened; cameraOpened is one of the three conditions
        // startPreviewIfReady waits on, so whichever of camera, GL context and surface becomes
        // ready last is what starts preview.
        if (ret == 0) {
            owner.cameraOpened = true;
            owner.startPreviewIfReady();
        }
    }

    @Override
    public void onCaptureStopped(int ret) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43188,
                new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43188,
                    new Class[]{int.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onCaptureStopped: " + ret);

        // A failed stop (non-zero ret) leaves cameraOpened true.
        if (ret == 0) {
            owner.cameraOpened = false;
        }
    }

    /**
     * Camera info events are deliberately ignored.
     */
    @Override
    public void onCameraInfo(int type, int value, String msg) {

    }

    @Override
    public void onCameraError(int what, String msg) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(what), msg}, this, mossRedirect, false, 43186,
                new Class[]{int.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{Integer.valueOf(what), msg}, this, mossRedirect, false, 43186,
                    new Class[]{int.class, String.class}, void.class);
            return;
        }
        VELogUtil.error("TESurfaceVideoRecorder", "onCameraError: code = " + what + ", msg = " + msg);
    }

}
