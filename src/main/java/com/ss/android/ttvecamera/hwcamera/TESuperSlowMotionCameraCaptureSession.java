/*
 * Wraps a super-slow-motion capture session so that code written against the generic
 * HwCameraCaptureSession type and its CaptureCallback can drive it. Capture calls and configure
 * hand the wrapped session or the device a single adapter owned by this wrapper instead of the
 * caller's listener. The adapter receives the wrapped session's callbacks and passes them to that
 * listener with this wrapper as the session argument. The total-result callback also carries a
 * Byte status, which the adapter stores on the wrapper before forwarding, where getLastStatus
 * reads it. Every overridden method and configure first checks MossProxy for a redirect, and most
 * return -1, false or null, or do nothing, when no wrapped session is present.
 */
package com.ss.android.ttvecamera.hwcamera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.view.Surface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.huawei.emui.himedia.camera.HwCameraCaptureSession;
import com.huawei.emui.himedia.camera.HwCameraDevice;
import com.huawei.emui.himedia.camera.HwCameraSuperSlowMotionCaptureSession;

import java.util.List;

public class TESuperSlowMotionCameraCaptureSession extends HwCameraCaptureSession {
    // Patch redirect: when MossProxy handles a call, the original body is skipped.
    public static IMoss mossRedirect;
    /**
     * The one adapter for this wrapper, created in the constructor and shared by all four capture
     * methods and configure, so each of them can replace its listener.
     */
    HwSuperSlowMotionCaptureCallbackAdapter callbackAdapter;

    /**
     * Converts callbacks typed on the super-slow-motion session into calls on the generic
     * callback. The wrapper is substituted for the session, and no other arguments change except
     * the status byte.
     */
    public static class HwSuperSlowMotionCaptureCallbackAdapter extends HwCameraSuperSlowMotionCaptureSession.CaptureCallback {
        public static IMoss mossRedirect;
        /**
         * The listener from the most recent capture or configure call that passed a non-null one;
         * a later call overwrites it.
         */
        HwCameraCaptureSession.CaptureCallback userCallback;
        /**
         * The wrapper passed on to the listener as its session, and the place where the status
         * byte is stored.
         */
        TESuperSlowMotionCameraCaptureSession owner;

        public void setUserCallback(HwCameraCaptureSession.CaptureCallback callback) {
            userCallback = callback;
        }

        public void setOwner(TESuperSlowMotionCameraCaptureSession session) {
            owner = session;
        }

        /**
         * The incoming session argument is never forwarded; the listener always sees owner
         * instead, so it deals only with the generic wrapper type.
         */
        @Override
        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            // Arguments are boxed into an Object array alongside a Class array of the parameter
            // types and the return type, with a constant unique to this method. When iS returns
            // true, aD gets the same values and the body below is skipped.
            if (MossProxy.iS(new Object[]{session, request, new Long(timestamp), new Long(frameNumber)}, this, mossRedirect, false, 33725,
                    new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class, long.class,
                    long.class}, void.class)) {
                MossProxy.aD(new Object[]{session, request, new Long(timestamp), new Long(frameNumber)}, this, mossRedirect, false, 33725,
                        new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class, long.class,
                        long.class}, void.class);
                return;
            }
            // Events are dropped until both fields are set: owner comes from the constructor, but
            // userCallback is set only once a non-null listener has been passed in.
            if (userCallback != null && owner != null) {
                userCallback.a(owner, request, timestamp, frameNumber);
            }
        }

        /**
         * A partial result is forwarded with its request unchanged.
         */
        @Override
        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            if (MossProxy.iS(new Object[]{session, request, partialResult}, this, mossRedirect, false, 33726,
                    new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class, CaptureResult.class},
                    void.class)) {
                MossProxy.aD(new Object[]{session, request, partialResult}, this, mossRedirect, false, 33726,
                        new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class,
                        CaptureResult.class}, void.class);
                return;
            }
            if (userCallback != null && owner != null) {
                userCallback.a(owner, request, partialResult);
            }
        }

        /**
         * The only callback with an extra status argument, which the generic callback has no
         * parameter for.
         */
        @Override
        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, TotalCaptureResult result, Byte status) {
            if (MossProxy.iS(new Object[]{session, request, result, status}, this, mossRedirect, false, 33727,
                    new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class,
                    TotalCaptureResult.class, Byte.class}, void.class)) {
                MossProxy.aD(new Object[]{session, request, result, status}, this, mossRedirect, false, 33727,
                        new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class,
                        TotalCaptureResult.class, Byte.class}, void.class);
                return;
            }
            if (userCallback != null && owner != null) {
                // Stored before forwarding, because the forwarded call takes only the request and
                // the result. A listener can therefore read this result's status through
                // owner.getLastStatus() while handling it.
                owner.lastStatus = status;
                userCallback.a(owner, request, result);
            }
        }

        /**
         * A capture failure is forwarded with its request.
         */
        @Override
        public void a(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            if (MossProxy.iS(new Object[]{session, request, failure}, this, mossRedirect, false, 33728,
                    new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class, CaptureFailure.class},
                    void.class)) {
                MossProxy.aD(new Object[]{session, request, failure}, this, mossRedirect, false, 33728,
                        new Class[]{HwCameraSuperSlowMotionCaptureSession.class, CaptureRequest.class,
                        CaptureFailure.class}, void.class);
                return;
            }
            if (userCallback != null && owner != null) {
                userCallback.a(owner, request, failure);
            }
        }

        /**
         * The sequence id and frame number are forwarded as they are.
         */
        @Override
        public void a(HwCameraSuperSlowMotionCaptureSession session, int sequenceId, long frameNumber) {
            if (MossProxy.iS(new Object[]{session, new Integer(sequenceId), new Long(frameNumber)}, this, mossRedirect, false, 33729,
                    new Class[]{HwCameraSuperSlowMotionCaptureSession.class, int.class, long.class}, void.class)) {
                MossProxy.aD(new Object[]{session, new Integer(sequenceId), new Long(frameNumber)}, this, mossRedirect, false, 33729,
                        new Class[]{HwCameraSuperSlowMotionCaptureSession.class, int.class, long.class}, void.class);
                return;
            }
            if (userCallback != null && owner != null) {
                userCallback.a(owner, sequenceId, frameNumber);
            }
        }

        /**
         * Only the sequence id is forwarded.
         */
        @Override
        public void a(HwCameraSuperSlowMotionCaptureSession session, int sequenceId) {
            if (MossProxy.iS(new Object[]{session, new Integer(sequenceId)}, this, mossRedirect, false, 33730,
                    new Class[]{HwCameraSuperSlowMotionCaptureSession.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{session, new Integer(sequenceId)}, this, mossRedirect, false, 33730,
                        new Class[]{HwCameraSuperSlowMotionCaptureSession.class, int.class}, void.class);
                return;
            }
            if (userCallback != null && owner != null) {
                userCallback.a(owner, sequenceId);
            }
        }
    }

    /**
     * Set once in the constructor and never reassigned, so each null check below reflects what the
     * constructor was given.
     */
    private HwCameraSuperSlowMotionCaptureSession superSlowSession;
    /**
     * Boxed so that null can mean no status has been received yet; it holds only the latest value
     * and is overwritten on each total result.
     */
    private Byte lastStatus;

    public TESuperSlowMotionCameraCaptureSession(HwCameraSuperSlowMotionCaptureSession session) {
        superSlowSession = session;
        callbackAdapter = new HwSuperSlowMotionCaptureCallbackAdapter();
        // Binding the owner here means the adapter's owner is non-null from construction on.
        // Forwarding then depends only on a listener having been set.
        callbackAdapter.setOwner(this);
    }

    @Override
    public void a(Surface surface) throws CameraAccessException {
        // Unlike the other forwarding methods, this one has no null check on the wrapped session.
        if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 33714, new Class[]{Surface.class}, void.class)) {
            MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 33714, new Class[]{Surface.class}, void.class);
            return;
        }
        superSlowSession.a(surface);
    }

    @Override
    public int a(CaptureRequest request, HwCameraCaptureSession.CaptureCallback listener, Handler handler) throws CameraAccessException {
        if (MossProxy.iS(new Object[]{request, listener, handler}, this, mossRedirect, false, 33715,
                new Class[]{CaptureRequest.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class},
                int.class)) {
            return (Integer) MossProxy.aD(new Object[]{request, listener, handler}, this, mossRedirect, false, 33715,
                    new Class[]{CaptureRequest.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class},
                    int.class);
        }
        // With no wrapped session, this returns -1 instead of throwing, so callers using the
        // return value as a sequence id must treat -1 separately.
        if (superSlowSession != null) {
            HwSuperSlowMotionCaptureCallbackAdapter callbackAdapter = null;
            // A null listener sends null on to the wrapped session and leaves the adapter's stored
            // listener as it was. With listener L1 on one call and then L2 on another, both
            // requests report through the shared adapter to L2.
            if (listener != null) {
                callbackAdapter = this.callbackAdapter;
                callbackAdapter.setUserCallback(listener);
            }
            // The wrapped session's return value is passed straight back to the caller.
            return superSlowSession.a(request, callbackAdapter, handler);
        }
        return -1;
    }

    @Override
    public int a(List<CaptureRequest> requests, HwCameraCaptureSession.CaptureCallback listener, Handler handler) throws CameraAccessException {
        if (MossProxy.iS(new Object[]{requests, listener, handler}, this, mossRedirect, false, 33716,
                new Class[]{List.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{requests, listener, handler}, this, mossRedirect, false, 33716,
                    new Class[]{List.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class}, int.class);
        }
        // This works like the single-request version, with the list passed on unchanged to the
        // wrapped session's list overload of a.
        if (superSlowSession != null) {
            HwSuperSlowMotionCaptureCallbackAdapter callbackAdapter = null;
            if (listener != null) {
                callbackAdapter = this.callbackAdapter;
                callbackAdapter.setUserCallback(listener);
            }
            return superSlowSession.a(requests, callbackAdapter, handler);
        }
        return -1;
    }

    @Override
    public int b(CaptureRequest request, HwCameraCaptureSession.CaptureCallback listener, Handler handler) throws CameraAccessException {
        if (MossProxy.iS(new Object[]{request, listener, handler}, this, mossRedirect, false, 33717,
                new Class[]{CaptureRequest.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class},
                int.class)) {
            return (Integer) MossProxy.aD(new Object[]{request, listener, handler}, this, mossRedirect, false, 33717,
                    new Class[]{CaptureRequest.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class},
                    int.class);
        }
        // It uses the same adapter substitution and -1 fallback, but forwards to the wrapped
        // session's b.
        if (superSlowSession != null) {
            HwSuperSlowMotionCaptureCallbackAdapter callbackAdapter = null;
            if (listener != null) {
                callbackAdapter = this.callbackAdapter;
                callbackAdapter.setUserCallback(listener);
            }
            return superSlowSession.b(request, callbackAdapter, handler);
        }
        return -1;
    }

    @Override
    public int b(List<CaptureRequest> requests, HwCameraCaptureSession.CaptureCallback listener, Handler handler) throws CameraAccessException {
        if (MossProxy.iS(new Object[]{requests, listener, handler}, this, mossRedirect, false, 33718,
                new Class[]{List.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{requests, listener, handler}, this, mossRedirect, false, 33718,
                    new Class[]{List.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class}, int.class);
        }
        // The list form of b uses the same adapter substitution and -1 fallback.
        if (superSlowSession != null) {
            HwSuperSlowMotionCaptureCallbackAdapter callbackAdapter = null;
            if (listener != null) {
                callbackAdapter = this.callbackAdapter;
                callbackAdapter.setUserCallback(listener);
            }
            return superSlowSession.b(requests, callbackAdapter, handler);
        }
        return -1;
    }

    @Override
    public void a() throws CameraAccessException {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 33719, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 33719, new Class[0], void.class);
            return;
        }
        // When no wrapped session exists this is a no-op, and CameraAccessException from the
        // wrapped call propagates to the caller.
        if (superSlowSession != null) {
            superSlowSession.a();
        }
    }

    @Override
    public void b() throws CameraAccessException {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 33720, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 33720, new Class[0], void.class);
            return;
        }
        // The body runs the same call on the wrapped session as a() does, with the same null
        // guard.
        if (superSlowSession != null) {
            superSlowSession.a();
        }
    }

    @Override
    public boolean c() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 33721, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossRedirect, false, 33721, new Class[0], boolean.class);
        }
        // Short-circuits to false when there is no wrapped session; otherwise it returns the
        // wrapped session's b().
        return superSlowSession != null && superSlowSession.b();
    }

    @Override
    public Surface d() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 33722, new Class[0], Surface.class)) {
            return (Surface) MossProxy.aD(new Object[0], this, mossRedirect, false, 33722, new Class[0], Surface.class);
        }
        // Returns null when there is no wrapped session, so callers must check for null before
        // using the Surface.
        if (superSlowSession != null) {
            return superSlowSession.c();
        }
        return null;
    }

    @Override
    public void close() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 33723, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 33723, new Class[0], void.class);
            return;
        }
        // Only the wrapped session is closed; the adapter, its stored listener and lastStatus are
        // left as they are.
        if (superSlowSession != null) {
            superSlowSession.close();
        }
    }

    /**
     * Unlike the overrides, this checks the device argument rather than the wrapped session, and
     * registers the shared adapter with the device's a together with the handler.
     */
    public void configure(HwCameraDevice cameraDevice, HwCameraCaptureSession.CaptureCallback callback, Handler handler) {
        if (MossProxy.iS(new Object[]{cameraDevice, callback, handler}, this, mossRedirect, false, 33724,
                new Class[]{HwCameraDevice.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class},
                void.class)) {
            MossProxy.aD(new Object[]{cameraDevice, callback, handler}, this, mossRedirect, false, 33724,
                    new Class[]{HwCameraDevice.class, HwCameraCaptureSession.CaptureCallback.class, Handler.class},
                    void.class);
            return;
        }
        if (cameraDevice != null) {
            HwSuperSlowMotionCaptureCallbackAdapter callbackAdapter = null;
            // A null callback passes null to the device and leaves the adapter's stored listener
            // unchanged, as in the capture methods.
            if (callback != null) {
                callbackAdapter = this.callbackAdapter;
                callbackAdapter.setUserCallback(callback);
            }
            // CameraAccessException is printed and not rethrown, so configure returns normally and
            // the caller is not told that the device call failed.
            try {
                cameraDevice.a(callbackAdapter, handler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null until the first total-result callback arrives with a listener set; after that
     * it returns the most recent status.
     */
    public Byte getLastStatus() {
        return this.lastStatus;
    }
}
