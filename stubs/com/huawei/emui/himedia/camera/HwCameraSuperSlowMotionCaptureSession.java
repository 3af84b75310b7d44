package com.huawei.emui.himedia.camera;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

// Stand-in for the Huawei HiMedia camera kit (a device SDK that can't run here), under the short
// member names its callers use: the super slow motion session. No device captures here: each
// request gets the next sequence id and no frame follows.

/** The super slow motion capture session of a Huawei camera device. */
public class HwCameraSuperSlowMotionCaptureSession {
    /** Told of the session's captures; each method does nothing unless overridden. */
    public abstract static class CaptureCallback {
        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        }

        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        }

        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, TotalCaptureResult result, Byte status) {
        }

        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        }

        public void a(HwCameraSuperSlowMotionCaptureSession session, int sequenceId, long frameNumber) {
        }

        public void a(HwCameraSuperSlowMotionCaptureSession session, int sequenceId) {
        }
    }

    private int nextSequenceId;
    private boolean closed;

    public void a(Surface surface) {
    }

    public synchronized int a(CaptureRequest request, CaptureCallback listener, Handler handler) {
        return closed ? -1 : nextSequenceId++;
    }

    public synchronized int a(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        return closed ? -1 : nextSequenceId++;
    }

    public synchronized int b(CaptureRequest request, CaptureCallback listener, Handler handler) {
        return closed ? -1 : nextSequenceId++;
    }

    public synchronized int b(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        return closed ? -1 : nextSequenceId++;
    }

    /** Stops repeating. */
    public void a() {
    }

    /** Whether the session can reprocess images. */
    public boolean b() {
        return false;
    }

    /** The input surface of a reprocessing session: none. */
    public Surface c() {
        return null;
    }

    public synchronized void close() {
        closed = true;
    }
}
