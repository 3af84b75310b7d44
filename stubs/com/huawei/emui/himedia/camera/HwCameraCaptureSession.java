package com.huawei.emui.himedia.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

// Stand-in for the Huawei HiMedia camera kit (a device SDK that can't run here), under the short
// member names its callers use: the capture session that its sessions extend.

/** A capture session of a Huawei camera device. */
public abstract class HwCameraCaptureSession implements AutoCloseable {
    /** Told of a session's captures; each method does nothing unless overridden. */
    public abstract static class CaptureCallback {
        public void a(HwCameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        }

        public void a(HwCameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        }

        public void a(HwCameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }

        public void a(HwCameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        }

        public void a(HwCameraCaptureSession session, int sequenceId, long frameNumber) {
        }

        public void a(HwCameraCaptureSession session, int sequenceId) {
        }
    }

    /** Prepares the surface's buffers. */
    public abstract void a(Surface surface) throws CameraAccessException;

    /** Captures one request; the sequence id. */
    public abstract int a(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException;

    /** Captures a burst; the sequence id. */
    public abstract int a(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException;

    /** Repeats one request; the sequence id. */
    public abstract int b(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException;

    /** Repeats a burst; the sequence id. */
    public abstract int b(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException;

    /** Stops repeating. */
    public abstract void a() throws CameraAccessException;

    /** Aborts the captures in flight. */
    public abstract void b() throws CameraAccessException;

    /** Whether the session can reprocess images. */
    public abstract boolean c();

    /** The input surface of a reprocessing session. */
    public abstract Surface d();

    @Override
    public abstract void close();
}
