/*
 * Camera names leave out the orientation part that WebRTC's Camera1Enumerator appends after the
 * facing. The capturers call their handlers synchronously, inside the call; WebRTC's call them
 * later on a camera thread.
 */
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
/*
 * The device's cameras as android.hardware.Camera lists them, named "Camera N, Facing front|back".
 * Their capturers stand in for the camera device: starting one opens the camera by name and
 * delivers a first (black) frame of the asked size; no camera hardware is driven.
 */
public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;
    private final boolean desktopMode;

    public Camera1Enumerator(boolean captureToTexture, boolean desktopMode) {
        this.captureToTexture = captureToTexture;
        this.desktopMode = desktopMode;
    }

    @Override
    public String[] getDeviceNames() {
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing "
                    + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName != null && deviceName.endsWith("front");
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return deviceName != null && deviceName.endsWith("back");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Camera1Capturer(this, deviceName, eventsHandler);
    }

    static class Camera1Capturer implements CameraVideoCapturer {
        private final Camera1Enumerator enumerator;
        private final CameraEventsHandler events;
        private String deviceName;
        private CapturerObserver observer;
        private boolean capturing;
        private int width;
        private int height;

        Camera1Capturer(Camera1Enumerator enumerator, String deviceName, CameraEventsHandler events) {
            this.enumerator = enumerator;
            this.deviceName = deviceName;
            this.events = events;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
            this.observer = capturerObserver;
        }

        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            if (events != null) {
                events.onCameraOpening(deviceName);
                events.onCameraConfig(width, height,
                        new CameraEnumerationAndroid.CaptureFormat.FramerateRange(framerate * 1000, framerate * 1000));
            }
            capturing = true;
            observer.onCapturerStarted(true);
            deliverFrame();
        }

        private void deliverFrame() {
            if (events != null) {
                events.onFirstFrameAvailable();
            }
            // The rotation is fixed at 270 for a front camera and 90 for a back one, whereas
            // WebRTC derives it from the camera's orientation and the device's rotation.
            VideoFrame frame = new VideoFrame(JavaI420Buffer.allocate(width, height),
                    enumerator.isFrontFacing(deviceName) ? 270 : 90, System.nanoTime());
            observer.onFrameCaptured(frame);
            frame.release();
        }

        @Override
        public synchronized void stopCapture() {
            if (!capturing) {
                return;
            }
            capturing = false;
            observer.onCapturerStopped();
            if (events != null) {
                events.onCameraClosed();
            }
        }

        /**
         * The switch takes the first other name in the list, sends one frame and calls the handler
         * before returning. WebRTC moves to the next index cyclically and reopens the camera.
         */
        @Override
        public synchronized void switchCamera(CameraSwitchHandler handler) {
            String[] names = enumerator.getDeviceNames();
            String next = null;
            for (String name : names) {
                if (!name.equals(deviceName)) {
                    next = name;
                    break;
                }
            }
            if (next == null) {
                if (handler != null) {
                    handler.onCameraSwitchError("No camera to switch to.");
                }
                return;
            }
            deviceName = next;
            if (capturing) {
                deliverFrame();
            }
            if (handler != null) {
                handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
            }
        }

        @Override
        public void dispose() {
            stopCapture();
        }

        @Override
        public boolean isScreencast() {
            return false;
        }
    }
}
