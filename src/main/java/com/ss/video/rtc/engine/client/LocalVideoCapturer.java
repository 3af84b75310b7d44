/*
 * Drives a WebRTC Camera1 capturer for the local camera. Init, start, stop, switch and release are
 * each posted as a task to the camera thread, and those tasks share the capturer, the surface
 * helper and the inherited isInitialized/isCapturing flags. The constructor queues init, which
 * builds the SurfaceTextureHelper and the camera events handler. A start disposes any previous
 * capturer, picks a device by facing, initializes it against the helper and the inherited
 * capturerObserver, and starts it at the preset size. Device states, failures and camera-name
 * changes go out through the event handler, and camera lifecycle callbacks are also reported to
 * statistics.
 */
package com.ss.video.rtc.engine.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.configure.ConfigureManager;
import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.event.device.ChangeDeviceNameEvent;
import com.ss.video.rtc.engine.event.device.DeviceError;
import com.ss.video.rtc.engine.event.device.DeviceState;
import com.ss.video.rtc.engine.event.device.DeviceType;
import com.ss.video.rtc.engine.event.device.MediaDeviceInfo;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.mediaio.BaseVideoCapturer;
import com.ss.video.rtc.engine.statistics.CameraEvent;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.engine.utils.ThreadPool;
import com.ss.video.rtc.engine.video.VideoPreset;

import java.lang.ref.WeakReference;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

public class LocalVideoCapturer extends BaseVideoCapturer {
    /**
     * Replaced on every start and nulled on release; it is also null when no device matched the
     * requested facing.
     */
    private VideoCapturer videoCapturer = null;
    private SurfaceTextureHelper surfaceHelper;
    /**
     * Held weakly, so a start after the context has been collected only logs an error and creates
     * nothing.
     */
    private WeakReference<Context> contextRef = null;
    private CameraVideoCapturer.CameraEventsHandler cameraEventsHandler = null;
    /**
     * Starts as front; flipped when a switch is requested and overwritten by the switch callback;
     * read by getCameraFace and by every statistics report.
     */
    private boolean isFrontCamera = true;
    private EventHandler eventHandler;

    public LocalVideoCapturer(Context context, EglBase.Context sharedContext, EventHandler eventHandler) {
        this.eventHandler = eventHandler;
        // Nothing is built here: surfaceHelper and cameraEventsHandler stay null until the queued
        // init has run on the camera thread.
        ThreadPool.postToCamera(() -> init(context, sharedContext));
    }

    private void init(Context context, EglBase.Context sharedContext) {
        contextRef = new WeakReference<>(context);
        // The capturer is initialized against this helper in doStartCapture, and the helper shares
        // the given EGL context.
        surfaceHelper = SurfaceTextureHelper.create("LocalCapturer", sharedContext);
        initCameraEventsHandler();
    }

    @Override
    public void startCapture(int position, VideoPreset preset) {
        // Returns at once; the camera opens later on the camera thread.
        ThreadPool.postToCamera(() -> doStartCapture(position, preset));
    }

    private void doStartCapture(int position, VideoPreset preset) {
        int realPosition = position;

        // 2 means "use the current camera face"
        if (position == 2) {
            // Maps the tracked facing to 1 for front or 0 for back, the values createCapturer
            // matches; after one switch away from the front camera, position 2 becomes 0.
            realPosition = getCameraFace();
        }

        LogUtil.info("LocalVideoCapturer", "startCapture, position:" + realPosition + ", width:" + preset.getWidth() + ", height:" + preset.getHeight() +
                ", fps:" + preset.getFps() + ", bandwidth:" + preset.getBandwidth());

        // With no context, the old capturer and the flags are left as they were.
        if (contextRef == null || contextRef.get() == null) {
            LogUtil.error("LocalVideoCapturer", "LocalVideoCapturer start error : Context is null");
            return;
        }

        // An existing capturer is disposed first, so a second start reopens the camera with the
        // new position and preset; the flags are cleared so a later stop skips the disposed
        // capturer.
        if(videoCapturer != null) {
            videoCapturer.dispose();
            videoCapturer = null;
            isInitialized = false;
            isCapturing = false;
        }

        // Null when no device faces the requested way or creation threw; applyPreset then starts
        // nothing and sends no START event.
        videoCapturer = createCapturer(realPosition);

        if(videoCapturer != null) {
            videoCapturer.initialize(surfaceHelper, contextRef.get(), capturerObserver);
        }

        // captureWidth and captureHeight keep the preset's own orientation even when applyPreset
        // swaps the sides for the camera.
        isInitialized = true;
        captureWidth = preset.getWidth();
        captureHeight = preset.getHeight();
        applyPreset(preset);
    }

    @Override
    public void stopCapture() {
        ThreadPool.postToCamera(() -> doStopCapture());
    }

    private void doStopCapture() {
        LogUtil.info("LocalVideoCapturer", "stopCapture");
        // Stops only a capture that actually started; otherwise no STOP event is sent.
        if (videoCapturer != null && isInitialized && isCapturing) {
            try {
                videoCapturer.stopCapture();
                isCapturing = false;
                eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.STOP, DeviceError.DEVICE_NO_ERROR, ""));
            } catch (InterruptedException e) {
                e.printStackTrace();
                eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.STOP, DeviceError.VIDEO_DEVICE_UNKNOWN_ERROR, "InterruptedException"));
            }
        }
    }

    @Override
    public void release() {
        ThreadPool.postToCamera(() -> doRelease());
    }

    /**
     * Already on the camera thread, so the stop runs directly; calling stopCapture would queue it
     * behind this task, after the capturer has been disposed.
     */
    private void doRelease() {

        if(videoCapturer != null) {
            doStopCapture();
            videoCapturer.dispose();
            videoCapturer = null;
        }

        // The helper is disposed after the capturer, which was initialized against it.
        if (surfaceHelper != null) {
            surfaceHelper.dispose();
            surfaceHelper = null;
        }

        releaseResources();
        isInitialized = false;
        isCapturing = false;
    }

    @Override
    public void switchCamera2() {
        ThreadPool.postToCamera(() -> doSwitchCamera());
    }

    private void doSwitchCamera() {
        LogUtil.info("LocalVideoCapturer", "switchCamera");
        // Ignored until a start has initialized a capturer.
        if (videoCapturer != null && isInitialized) {
            if(videoCapturer instanceof CameraVideoCapturer) {
                // Flipped before the switch finishes, so the event below names the expected
                // camera; the callback then sets the facing the camera reports, and on error the
                // flipped value is kept.
                isFrontCamera = !isFrontCamera;
                ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                    @Override
                    public void onCameraSwitchDone(boolean isFront) {
                        isFrontCamera = isFront;
                        LogUtil.info("LocalVideoCapturer", "switch camera successfully, mIsFrontCamera:" + isFrontCamera);
                        StatisticsReport.reportCameraEvent("", CameraEvent.SWITCH_CAMERA_DONE, isFront);
                    }

                    @Override
                    public void onCameraSwitchError(String errorDescription) {
                        LogUtil.info("LocalVideoCapturer", "switch camera failed, error:" + errorDescription);
                        StatisticsReport.reportCameraEvent(errorDescription, CameraEvent.SWITCH_CAMERA_ERROR, isFrontCamera);
                    }
                });
            }
            // Sent right after the switch is requested, without waiting for its outcome; for a
            // capturer that is not a CameraVideoCapturer the facing is unchanged.
            eventHandler.dispatchEvent(new ChangeDeviceNameEvent(DeviceType.CAMERA, isFrontCamera ? "front_camera" : "back_camera"));
        }
    }

    /**
     * Not posted to the camera thread, so it reads the flag on the caller's thread.
     */
    public int getCameraFace() {
        LogUtil.info("LocalVideoCapturer", "getCameraFace:" + isFrontCamera);
        if (isFrontCamera) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the first device whose facing matches position (1 front, 0 back) and for which
     * creation returns non-null; any other position yields null. With devices [front, back] and
     * position 0, the front device is skipped and the back one is created.
     */
    private VideoCapturer createCapturer(int position) {
        VideoCapturer videoCapturer = null;
        try {
            // False asks the enumerator for frames that are not delivered as textures.
            boolean captureToTexture = false;
            boolean isDesktopMode = ConfigureManager.instance().isDesktopMode();
            CameraEnumerator enumerator = new Camera1Enumerator(captureToTexture, isDesktopMode);
            final String[] deviceNames = enumerator.getDeviceNames();
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName) && position == 1) {
                    LogUtil.info("LocalVideoCapturer", "Enter front camera create");
                    videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }

                if (enumerator.isBackFacing(deviceName) && position == 0) {
                    LogUtil.info("LocalVideoCapturer", "Enter back camera create");
                    videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }

            }
        } catch (IllegalArgumentException e) {
            // Non-null capturers return at once, so after an exception the result is always null.
            LogUtil.info("LocalVideoCapturer", "Create VideoCapture fail : " + e.getMessage());
        }

        return videoCapturer;
    }

    /**
     * Opens the camera and sends START with no error, or START with an unknown-device error when
     * startCapture throws IllegalArgumentException.
     */
    private void applyPreset(@NonNull VideoPreset preset) {
        if (videoCapturer != null) {
            try {
                int width = preset.getWidth();
                int height = preset.getHeight();
                // The camera is started with the larger side as width; a 720x1280 preset starts at
                // 1280x720.
                if(width < height) {
                    int tmp = width;
                    width = height;
                    height = tmp;
                    LogUtil.info("LocalVideoCapturer", "Switch width and height when start video capture, result:[" + width
                            + "x" + height + "]");
                }
                videoCapturer.startCapture(width, height, preset.getFps());
                // Set only when startCapture did not throw; doStopCapture and the disconnect
                // callback rely on it.
                isCapturing = true;
                eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.START, DeviceError.DEVICE_NO_ERROR, ""));
            } catch (IllegalArgumentException e) {
                LogUtil.info("LocalVideoCapturer", "VideoCapture startCapture fail : " + e.getMessage());
                eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.START, DeviceError.VIDEO_DEVICE_UNKNOWN_ERROR, ""));
            }
        }
    }

    @Override
    public void onFrameCaptured(ExtVideoFrame videoFrame) {

    }

    private void initCameraEventsHandler() {
        if(cameraEventsHandler != null) {
            eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.INIT, DeviceError.VIDEO_DEVICE_UNKNOWN_ERROR, "CAMERA_EVENTS_HANDLER_NULL"));
            return;
        }
        // Built once and passed to every capturer that createCapturer makes; each callback reports
        // the event with the current facing.
        cameraEventsHandler = new CameraVideoCapturer.CameraEventsHandler() {

            @Override
            public void onCameraError(String errorDescription) {
                StatisticsReport.reportCameraEvent(errorDescription, CameraEvent.CAMERA_ERROR, isFrontCamera);
                // A camera error becomes an ERROR_CAMERA_FAILED report for the local user,
                // carrying the camera's description.
                eventHandler.dispatchEvent(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_CAMERA_FAILED, -1042, "self",
                        errorDescription));
            }

            @Override
            public void onCameraDisconnected() {
                StatisticsReport.reportCameraEvent(null, CameraEvent.CAMERA_DISCONNECTED, isFrontCamera);
                // A disconnect raises a failure report only while capturing; the REMOVE state is
                // sent in every case.
                if(isCapturing) {
                    eventHandler.dispatchEvent(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_CAMERA_FAILED, -1042, "self",
                            "cameraDisconnected"));
                }

                eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.REMOVE, DeviceError.VIDEO_DEVICE_UNKNOWN_ERROR, "ON_CAMERA_DISCONNECTED"));
            }

            @Override
            public void onCameraFreezed(String errorDescription) {
                StatisticsReport.reportCameraEvent(errorDescription, CameraEvent.CAMERA_FREEZED, isFrontCamera);
            }

            @Override
            public void onCameraOpening(String cameraName) {
                StatisticsReport.reportCameraEvent(cameraName, CameraEvent.CAMERA_OPENING, isFrontCamera);

            }

            @Override
            public void onFirstFrameAvailable() {
                StatisticsReport.reportCameraEvent(null, CameraEvent.FIRST_FRAME_AVAILABLE, isFrontCamera);
            }

            @Override
            public void onCameraClosed() {
                StatisticsReport.reportCameraEvent(null, CameraEvent.CAMERA_CLOSED, isFrontCamera);
            }

            @Override
            public void onCameraConfig(int captureWidth, int captureHeight, CameraEnumerationAndroid.CaptureFormat.FramerateRange range) {
                // FramerateRange values are frames per second times 1000, so a range of 15000 to
                // 30000 is reported as fpsMin 15 and fpsMax 30.
                StatisticsReport.reportCameraEvent(String.format("width:%d height:%d fpsMin:%d fpsMax:%d",
                        captureWidth, captureHeight, range.min / 1000, range.max / 1000),
                        CameraEvent.CAMERA_CONFIG, true);
            }
        };

        eventHandler.dispatchEvent(new MediaDeviceInfo(DeviceType.CAMERA, DeviceState.INIT, DeviceError.DEVICE_NO_ERROR, ""));
    }
}
