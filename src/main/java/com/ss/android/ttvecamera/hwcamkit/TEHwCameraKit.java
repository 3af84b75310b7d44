/*
 * Adapts a CameraKit camera device to the TECameraBase interface. create returns an instance only
 * if the shared static CameraKit handle could be obtained, open picks a camera id and mode, and
 * startCapture fits sizes and adds output surfaces before invoking the Mode. The int field state,
 * which moves through the values labelled on its declaration, gates most operations. isReady
 * separately requires the kit, a Mode and its characteristics all to be non-null. Focus, flash,
 * zoom and face detection each read a capability array from modeCharacteristics, map the requested
 * value onto a supported one, then call the Mode and log any non-zero result.
 */
package com.ss.android.ttvecamera.hwcamkit;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Size;

import com.huawei.camera.camerakit.ActionDataCallback;
import com.huawei.camera.camerakit.ActionStateCallback;
import com.huawei.camera.camerakit.CameraDeviceCallback;
import com.huawei.camera.camerakit.CameraInfo;
import com.huawei.camera.camerakit.CameraKit;
import com.huawei.camera.camerakit.Mode;
import com.huawei.camera.camerakit.ModeCharacteristics;
import com.huawei.camera.camerakit.ModeConfig;
import com.huawei.camera.camerakit.ModeStateCallback;
import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraMonitor;
import com.ss.android.ttvecamera.TECameraSettings;
import com.ss.android.ttvecamera.TECameraUtils;
import com.ss.android.ttvecamera.TEFocusSettings;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.TELogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The backend reports camera type 6, both here in getCameraType and in the settings built by the
 * constructor, so errors and warnings sent through cameraSettings.cameraType carry the same type.
 */
@TargetApi(26)
public class TEHwCameraKit extends TECameraBase {
    private static final String TAG = "TEHwCameraKit";

    /**
     * Static, so one handle is shared by every instance. create fills it on the first successful
     * attempt and keeps it afterwards. A failed attempt leaves it null, so the next create tries
     * again.
     */
    private static CameraKit cameraKit;
    /**
     * Filled by selectCameraId on every open; null or empty there makes the open fail with -401.
     */
    private String[] cameraIds = null;
    /**
     * Source for preview and JPEG sizes, sensor orientation, and the focus, flash, zoom and face
     * mode lists. It is set in openCamera and cleared by releaseMode, and isReady treats null as
     * not ready.
     */
    private ModeCharacteristics modeCharacteristics;
    /**
     * Torn down and set to null by stopCapture and releaseMode. Every control call goes through it
     * only after isReady has checked that it is non-null.
     */
    private Mode mode;
    // 0 closed, 1 opening, 2 ready, 3 capturing, 4 failed
    protected volatile int state = 0;
    /**
     * Cleared in releaseMode; startCapture chains the preview surface, the JPEG picture size and
     * any extra surface onto it.
     */
    private ModeConfig.Builder modeConfigBuilder;
    protected boolean enabled = true;

    /**
     * When non-null, its surface is added as an extra output in startCapture.
     */
    private ImageReader imageReader;
    /**
     * Cached sensor rotation in degrees, refreshed in openCamera and getFrameOrientation. When the
     * device is not ready, getFrameOrientation falls back on the last cached value.
     */
    private int sensorOrientation;
    /**
     * Mode requested on open. openCamera falls back to 1 when 5 is not listed for the camera, and
     * that fallback persists for later opens because trySetMode is then asked for 1. Value 5 maps
     * to cameraSettings.cameraMode 0 and value 1 maps to 1.
     */
    private int preferredMode = 5;

    /**
     * Single permit. openCamera takes it before requesting a mode, onModeError and onModeEvent
     * release it, and stopCapture takes and releases it around teardown. A second open therefore
     * waits up to 2.5 s for the previous one to report back.
     */
    private Semaphore cameraLock = new Semaphore(1);

    /**
     * Replaces the base settings with a fresh type-6 instance; open later swaps in the caller's
     * settings object.
     */
    public TEHwCameraKit(Context context, CameraEvents cameraEvents, Handler handler) {
        super(context, cameraEvents, handler);
        cameraSettings = new TECameraSettings(context, 6);
    }

    /**
     * Returns null when the shared kit cannot be obtained, otherwise the new instance. The
     * instance is built before that check, so the constructor runs even when null is returned.
     */
    public static TEHwCameraKit create(Context context,
                                       CameraEvents events,
                                       Handler handler) {
        TELogUtils.info(TAG, "create...");
        TEHwCameraKit hwCameraKit = new TEHwCameraKit(context, events, handler);
        TEHwCameraKit hwCamera = null;
        // Only the first successful call fetches the kit; later calls reuse it.
        if(cameraKit == null) {
            try {
                cameraKit = CameraKit.a(context);
            } catch (Exception e) {
                TELogUtils.logException(TAG, "Create TEHwCameraKit Failed.", e);
                cameraKit = null;
                return null;
            }
        }
        if(cameraKit != null) {
            hwCamera = hwCameraKit;
        }
        return hwCamera;
    }

    /**
     * Keeps the caller's settings object itself, so the id, facing, camera mode and sizes that are
     * chosen later are written back into it.
     */
    @Override
    public int open(TECameraSettings settings) {
        cameraSettings = settings;
        cameraFacing = cameraSettings.facing;

        // Prepare open camera.
        return openCamera();
    }

    @Override
    public int getCameraType() {
        return 6;
    }

    /**
     * Returns 0 once the mode request has been issued, not when it has completed; success or
     * failure arrives later through modeStateCallback. Other results are -108 with no kit,
     * selectCameraId's error code, or -107 on a lock timeout. An exception during the request is
     * reported through onCameraOpened with -1, and the method still returns 0.
     */
    private int openCamera() {
        int selectResult;
        if(cameraKit == null) {
            TELogUtils.error(TAG, "CameraKit is null.");
            return -108;
        }
        cameraKit.a(deviceCallback, handler);
        // A previous failed open leaves state 4. releaseMode drops that stale Mode, its
        // characteristics and the builder before this attempt starts.
        if(state == 4) {
            releaseMode();
        }
        // State 1 makes close, setFocusAreas and switchFlashMode return early until the open
        // reports back.
        state = 1;

        selectResult = selectCameraId();
        // On a selection failure, state goes back to 0 and listeners receive onCameraOpened(2,
        // code) in addition to the return value.
        if(selectResult != 0) {
            state = 0;
            if(cameraEvents != null) {
                cameraEvents.onCameraOpened(2, selectResult, null);
            }
            return selectResult;
        }
        // Example: if only {1} is listed for the chosen id, trySetMode fails for 5, preferredMode
        // becomes 1, and cameraMode is then set to 1.
        if(!trySetMode(cameraSettings.cameraId, preferredMode)) {
            TELogUtils.warn(TAG, "Does not support mode: " + preferredMode);
            preferredMode = 1;
        }
        if(preferredMode == 5) {
            cameraSettings.cameraMode = 0;
        } else if(preferredMode == 1) {
            cameraSettings.cameraMode = 1;
        }
        boolean locked = false;
        try {
            // Waits at most 2.5 s. On timeout it returns -107 with state set to 4, so a later
            // close() is not ignored.
            if(!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                TELogUtils.warn(TAG, "Time out waiting to lock camera opening.");
                state = 4;
                return -107;
            }
            locked = true;
            // Any Mode still held is torn down under the lock before a new one is requested.
            if(mode != null) {
                mode.b();
                mode = null;
            }
            cameraKit.a(cameraSettings.cameraId, preferredMode, modeStateCallback, handler);
            modeCharacteristics = cameraKit.a(cameraSettings.cameraId, preferredMode);

            // The orientation is read as soon as the characteristics are assigned. openedFacing
            // records the facing that getFrameOrientation later relies on.
            sensorOrientation = modeCharacteristics.a(CameraCharacteristics.SENSOR_ORIENTATION);
            openedFacing = cameraSettings.facing;
        } catch (Exception e) {
            e.printStackTrace();
            if(locked) {
                cameraLock.release();
            }
            state = 4;
            releaseMode();
            if(cameraEvents != null) {
                cameraEvents.onCameraOpened(2, -1, null);
            }
        }
        return 0;
    }

    /**
     * Needs a ready device in state 2 or 3 and a provider. It refreshes the rotation, fits the
     * sizes through configurePreview, then adds outputs to modeConfigBuilder before invoking the
     * mode. Failures are only logged; nothing is returned to the caller.
     */
    @Override
    public void startCapture() {
        TELogUtils.info(TAG, "Camera startCapture...");

        if(!isReady()) {
            TELogUtils.error(TAG, "Device is not ready.");
            return;
        }
        if(providerManager == null) {
            TELogUtils.error(TAG, "ProviderManager is null.");
            return;
        }
        if(state != 2 && state != 3) {
            TELogUtils.debug(TAG, "Invalid state: " + state);
            return;
        }
        // The rotation is computed before configuring, so setFocusAreas later maps touch points
        // using the value for the current display.
        cameraSettings.rotation = getFrameOrientation();
        TELogUtils.info(TAG, "Camera rotation = " + cameraSettings.rotation);
        try {
            if(configurePreview() != 0) {
                return;
            }
            // Uses the preview surface and the picture size that configurePreview has just chosen.
            modeConfigBuilder.a(providerManager.getSurface()).a(cameraSettings.pictureSize.toSize(), ImageFormat.JPEG);
            if(imageReader != null) {
                TELogUtils.info(TAG, "Add video surface");
                modeConfigBuilder.b(imageReader.getSurface());
            }
            mode.a();

            TELogUtils.info(TAG, "Configure...");
        } catch (Throwable e) {
            e.printStackTrace();
            TELogUtils.logException(TAG, "startCapture failed", e);
        }
    }

    /**
     * A state other than 3 is only logged and does not stop the teardown. The finally block
     * releases the permit and sets state 0 even if the teardown threw.
     */
    @Override
    public void stopCapture() {
        TELogUtils.debug(TAG, "stopCapture...");

        if(!isReady()) {
            TELogUtils.error(TAG, "Device is not ready.");
            return;
        }
        if(state != 3) {
            TELogUtils.debug(TAG, "Invalid state: " + state);
        }
        try {
            cameraLock.acquire();
            mode.c();
            mode.b();
            mode = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cameraLock.release();
            state = 0;
        }
    }

    /**
     * Skipped while state is 1, so an open that is still in flight is not torn down. Otherwise it
     * releases the mode, then notifies listeners through onCameraClosed.
     */
    @Override
    public void close() {
        TELogUtils.debug(TAG, "close...");

        if(state == 1) {
            TELogUtils.info(TAG, "Camera is opening or pending, ignore close operation.");
            return;
        }
        releaseMode();

        cameraEvents.onCameraClosed(this);

        if(cameraKit != null) {
            cameraKit.a(deviceCallback);
        }
    }

    @Override
    public TEFrameSizei selectPreviewSize(float ratio, TEFrameSizei frameSize) {
        TEFrameSizei foundPreviewSize = null;
        if (state == 0 || state == 1) {
            TELogUtils.error(TAG, "Camera is not opened, ignore setWhileBalance operation.");
            return foundPreviewSize;
        }

        if(!isReady()) {
            return null;
        }

        List<Size> previewSizes = modeCharacteristics.a(SurfaceTexture.class);
        List<Size> pictureSizes = modeCharacteristics.a(ImageFormat.JPEG);
        List<TEFrameSizei> pictureSizei = new ArrayList<>();
        List<TEFrameSizei> previewSizei = new ArrayList<>();
        for(Size size : previewSizes) {
            previewSizei.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }
        if (frameSize != null) {
            foundPreviewSize = TECameraUtils.getClosestPreviewSize(previewSizei, frameSize);
        } else {
            foundPreviewSize = TECameraUtils.calcPreviewSize(previewSizei, ratio);
        }
        if (foundPreviewSize == null)
            return foundPreviewSize;

        // An unchanged preview size returns early and leaves pictureSize as it is.
        if (foundPreviewSize.equals(cameraSettings.previewSize))
            return foundPreviewSize;
        cameraSettings.previewSize = foundPreviewSize;
        for(Size size : pictureSizes) {
            pictureSizei.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }
        cameraSettings.pictureSize = TECameraUtils.calcPictureSize(pictureSizei, cameraSettings.previewSize, cameraSettings.pictureSize);

        return foundPreviewSize;
    }

    /**
     * Combines the sensor orientation with the display rotation, both used as degrees here. The
     * result is stored in cameraRotation and returned.
     */
    @Override
    public int getFrameOrientation() {
        int cameraRotation = 0;
        int screenRotation = TECameraUtils.getDisplayRotation(context);

        // Uses the facing recorded at open rather than the current settings, so a pending facing
        // change does not affect the rotation of the running camera.
        cameraFacing = openedFacing;
        if(isReady()) {
            sensorOrientation = modeCharacteristics.a(CameraCharacteristics.SENSOR_ORIENTATION);
        } else {
            TELogUtils.info(TAG, "mCameraCharacteristics is null,use settings rotation");
        }

        TELogUtils.info(TAG, "getFrameOrientation senserOrientation: " + sensorOrientation);

        // Example for facing 1: sensor 270 and screen 90 give (270+90)%360 = 0, then
        // (360-0+180)%360 = 180. Any other facing, with sensor 90 and screen 270, gives
        // (90-270+360)%360 = 180.
        if (cameraFacing == 1) {
            cameraRotation = (sensorOrientation + screenRotation) % 360;
            cameraRotation = (360 - cameraRotation + 180) % 360;
        } else {
            cameraRotation = (sensorOrientation - screenRotation + 360) % 360;
        }

        // Providers other than type 1 get the rotation inverted; for example 90 becomes 270 and 0
        // stays 0.
        if(providerManager != null && providerManager.getProviderType() != 1) {
            cameraRotation = (360-cameraRotation) % 360;
        }
        this.cameraRotation = cameraRotation;
        TELogUtils.info(TAG, "getFrameOrientation mCameraRotation: " + this.cameraRotation);
        TELogUtils.info(TAG, "getFrameOrientation mCameraSettings.mFacing: " + cameraSettings.facing);
        return this.cameraRotation;
    }

    @Override
    public void focusAtPoint(int width, int height, float rate, int x, int y) {
        setFocusAreas(new TEFocusSettings(width, height, x, y, rate));
    }

    @Override
    public void setFocusAreas(TEFocusSettings focusSettings) {
        TELogUtils.debug(TAG, "setFocusAreas...");

        if (state == 1) {
            TELogUtils.debug(TAG, "Camera is opening, ignore setFocusAreas operation.");
            return;
        }
        if(!isReady()) {
            TELogUtils.error(TAG, "Set focus failed, you must open camera first.");
            cameraEvents.onError(cameraSettings.cameraType, -411, "Set focus failed, you must open camera first.");
            return;
        }
        int[] focusTypes = modeCharacteristics.a();
        if(focusTypes.length <= 0) {
            TELogUtils.warn(TAG, "Do not support focus!");
            cameraEvents.onWarning(cameraSettings.cameraType, -412, "Focus type is null");
            return;
        }
        int focusType = findFocusType(focusTypes, true);
        // findFocusType returns -200 when neither area type is listed, and this test catches it.
        if(focusType <= 0) {
            TELogUtils.warn(TAG, "No proper focus type");
            return;
        }
        // Uses the rotation from the last getFrameOrientation call, with mirroring off.
        Rect focusRect = calculateFocusRect(focusSettings, cameraSettings.rotation, 0);
        int code = mode.a(focusType, focusRect);
        if(code != 0) {
            TELogUtils.error(TAG, "Focus @" + focusRect.toShortString() + " failed, code = " + code);
        }
    }

    @Override
    public boolean isTorchSupported() {
        if(!isReady()) {
            TELogUtils.error(TAG, "Switch flash mode failed, you must open camera first.");
            cameraEvents.onError(cameraSettings.cameraType, -418, "Switch flash mode failed, you must open camera first.");
            return false;
        }
        int[] flashModes = modeCharacteristics.c();
        if(flashModes.length <= 0) {
            cameraEvents.onWarning(cameraSettings.cameraType, -419, "Flash mode is null");
            return false;
        }
        return ((Bundle) getAllFeatures().get(cameraSettings.cameraId)).getBoolean("camera_torch_supported", false);
    }

    @Override
    public void toggleTorch(boolean enable) {
        switchFlashMode(enable ? 2 : 0);
    }

    @Override
    public void setZoom(float percent) {

    }

    @Override
    public void setExposureCompensation(int value) {

    }

    @Override
    public void switchFlashMode(int mode) {
        TELogUtils.debug(TAG, "switchFlashMode: " + mode);
        if (state == 1) {
            TELogUtils.debug(TAG, "Camera is opening, ignore switchFlashMode operation.");
            return;
        }
        if(!isReady()) {
            TELogUtils.error(TAG, "Switch flash mode failed, you must open camera first.");
            cameraEvents.onError(cameraSettings.cameraType, -418, "Switch flash mode failed, you must open camera first.");
            return;
        }
        int[] flashModes = modeCharacteristics.c();
        if(flashModes.length <= 0) {
            cameraEvents.onWarning(cameraSettings.cameraType, -419, "Flash mode is null");
            return;
        }
        int cameramode = findFlashModeIndex(mode,flashModes);
        if(cameramode < 0) {
            TELogUtils.error(TAG, "Find flash mode: " + mode + " failed.");
            return;
        }
        int code = this.mode.a(cameramode);
        if(code != 0) {
            TELogUtils.error(TAG, "Switch flash failed, code = " + code);
        }
    }

    @Override
    public void setSceneMode(int mode) {

    }

    @Override
    public void queryZoomAbility(TECameraSettings.ZoomCallback callback) {
        if(!isReady()) {
            TELogUtils.error(TAG, "Query zoom ability failed, you must open camera first.");
            cameraEvents.onWarning(cameraSettings.cameraType, -411, "Query zoom ability failed, you must open camera first.");
            return;
        }
        float[] zoomRange = modeCharacteristics.b();
        TELogUtils.debug(TAG, "Zoom range: ["
                + zoomRange[0] + ", " + zoomRange[1] + "]");
        if(callback != null) {
            List<Integer> maxZoom = new ArrayList<>(1);
            maxZoom.add((int)(zoomRange[1] / 0.1f));
            callback.onZoomSupport(cameraSettings.cameraType, zoomRange[1] > 0, false, zoomRange[1] / 0.1f, maxZoom);
        }
    }

    @Override
    public void stopZoom(TECameraSettings.ZoomCallback callback) {

    }

    @Override
    public void takePictureAt(int currentX, int currentY, TECameraSettings.PictureCallback callback) {

    }

    @Override
    public void takePictureWithMode(int pictureMode, TECameraSettings.PictureCallback callback) {

    }

    @Override
    public void takePicture(TECameraSettings.PictureCallback callback) {

    }

    @Override
    public void startZoom(float percent, TECameraSettings.ZoomCallback callback) {
        percent *= 0.1f;

        TELogUtils.debug(TAG, "startZoom: " + percent);
        if(percent < 1) {
            return;
        }
        if(state != 3) {
            String message = "Invalid state, state = " + state;
            cameraEvents.onError(cameraSettings.cameraType, -420, message);
            return;
        }
        if(!isReady()) {
            cameraEvents.onError(cameraSettings.cameraType, -420, "Camera may be not opened yet.");
            return;
        }
        int code = mode.a(percent);
        if(code != 0) {
            TELogUtils.error(TAG, "Start zoom failed, code = " + code);
        } else if(callback != null) {
            callback.onZoom(cameraSettings.cameraType, percent, true);
        }
    }

    @Override
    public boolean isAutoExposureLockSupported() {
        return false;
    }

    @Override
    public float[] getFOV() {
        return new float[0];
    }

    @Override
    public void startFaceDetect() {
        enableFaceDetection(true);
    }

    @Override
    public void stopFaceDetect() {
        enableFaceDetection(false);
    }

    /**
     * Returns -108 when the device is not opened and -200 when face mode 1 is not listed.
     * Otherwise it returns the mode's result code, so 0 means success. startFaceDetect and
     * stopFaceDetect discard this value.
     */
    public int enableFaceDetection(boolean enable) {
        if(!isReady()) {
            TELogUtils.error(TAG, "Enable face detection failed, you must open camera first.");
            return -108;
        }
        int[] faceModes = modeCharacteristics.d();
        if(faceModes.length <= 0) {
            TELogUtils.error(TAG, "Face detection mode is null");
            return -200;
        }
        if(!containsValue(faceModes, 1)) {
            TELogUtils.error(TAG, "Do not supported face detection");
            return -200;
        }
        int code = mode.a(1, enable);
        if(code != 0) {
            TELogUtils.error(TAG, "Enable face detection failed, code = " + code);
            return code;
        }
        return 0;
    }

    @Override
    public void setFilterState(boolean key,String filterName){

    }

    @Override
    public void queryShaderZoomAbility(TECameraSettings.ShaderZoomCallback callback) {

    }

    @Override
    public void cancelFocus() {

    }

    @Override
    public Bundle getFeatures() {
        Bundle bundle = super.getFeatures();
        bundle.putBoolean("camera_torch_supported", containsValue(modeCharacteristics.c(), 3));
        return bundle;
    }

    /**
     * Returns -401 when no cameras are listed and 0 otherwise. With facing 2 the id already in
     * settings is kept. Facing 0 looks for an id whose info.a() equals 1, and any other facing
     * looks for 0; the first match is written into cameraId.
     */
    private int selectCameraId() {
        cameraIds = cameraKit.a();
        if(cameraIds == null
                || cameraIds.length <= 0) {
            TELogUtils.error(TAG, "Camera size is 0");
            return -401;
        }
        TECameraMonitor.report("te_record_camera_size", cameraIds.length);
        if(cameraSettings.facing != 2) {
            // Camera facing = front/back
            int facing = cameraSettings.facing == 0 ? 1 : 0;
            cameraSettings.cameraId = "";
            for(String id : cameraIds) {
                CameraInfo info = cameraKit.a(id);
                if(info != null) {
                    if(info.a() == facing) {
                        cameraSettings.cameraId = id;
                        break;
                    }
                }
            }
            // With no match, the first id is taken and facing is rewritten to fit it: info value 1
            // gives facing 0, and value 0 gives facing 1. Any other value keeps the original
            // facing and still returns 0.
            if(cameraSettings.cameraId == "") {
                TELogUtils.warn(TAG, "Could not find available camera id");
                // 默认选择其中的一个
                cameraSettings.cameraId = cameraIds[0];
                CameraInfo info = cameraKit.a(cameraIds[0]);
                if(info.a() == 1) {
                    cameraSettings.facing = 0;
                } else if(info.a() == 0) {
                    cameraSettings.facing = 1;
                } else {
                    TELogUtils.warn(TAG, "Unknown facing.");
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Callback with only the default behaviour, handed to the kit in both openCamera and close.
     */
    private final CameraDeviceCallback deviceCallback = new CameraDeviceCallback() {};

    /**
     * State is reset to 0 before teardown. Characteristics and builder are cleared as well, so
     * isReady is false afterwards. With no mode held, only the fields are reset.
     */
    private void releaseMode() {
        state = 0;
        if(mode != null) {
            mode.c();
            mode.b();
            mode = null;
        }
        modeCharacteristics = null;
        modeConfigBuilder = null;
    }

    /**
     * Does not look at state; callers that need a started mode check state separately.
     */
    private boolean isReady() {
        if(cameraKit != null && mode != null && modeCharacteristics != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 on success, -100 with no provider, -1 when a type-1 provider has no
     * SurfaceTexture, and -200 for provider types other than 1 and 2. The provider receives the
     * listed preview sizes together with the current preview size. For type 1, the texture buffer
     * is then sized to that preview size.
     */
    private int configurePreview() {
        if (providerManager == null) {
            TELogUtils.error(TAG, "ProviderManager is null.");
            return -100;
        }

        List<Size> sizes = modeCharacteristics.a(SurfaceTexture.class);
        List<TEFrameSizei> sizesi = new ArrayList<>();

        for(Size size : sizes) {
            sizesi.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }

        providerManager.chooseSize(sizesi, cameraSettings.previewSize);
        TELogUtils.debug(TAG, "PreviewSize: " + cameraSettings.previewSize);

        // The picture size is then re-selected from the JPEG list, keeping the current one as the
        // reference.
        sizes = modeCharacteristics.a(ImageFormat.JPEG);
        sizesi = TECameraUtils.toFrameSizes(sizes);
        cameraSettings.pictureSize = TECameraUtils.selectPictureSize(sizesi, cameraSettings.pictureSize);
        TELogUtils.debug(TAG, "PictureSize: " + cameraSettings.pictureSize);

        if (providerManager.getProviderType() == 1) {
            if (providerManager.getSurfaceTexture() == null) {
                TELogUtils.error(TAG, "SurfaceTexture is null.");
                return -1;
            }
            providerManager.getSurfaceTexture().setDefaultBufferSize(cameraSettings.previewSize.width, cameraSettings.previewSize.height);
        } else if (providerManager.getProviderType() != 2) {
            TELogUtils.error(TAG, "Unsupported camera provider type : " + providerManager.getProviderType());
            return -200;
        }

        return 0;
    }

    /**
     * onModeError and onModeEvent both release the permit that openCamera took. On an error, state
     * becomes 4, so the next open releases the failed mode first and close is no longer skipped.
     */
    private final ModeStateCallback modeStateCallback = new ModeStateCallback() {
        @Override
        public void onModeError(String modeId, int errorType, int errorCode) {
            super.onModeError(modeId, errorType, errorCode);
            TELogUtils.debug(TAG, "mModeStateCallback onCreated failed");
            cameraLock.release();
            state = 4;
            if (cameraEvents != null)
                cameraEvents.onCameraOpened(2, errorCode, null);
            else
                TELogUtils.error(TAG, "mCameraEvents is null!");
        }

        @Override
        public void onModeStateChanged(Mode mode, int code) {
            super.onModeStateChanged(mode, code);
        }

        @Override
        public void onModeEvent(Mode mode, int event) {
            // Releases the permit for every event, whatever its value.
            super.onModeEvent(mode, event);
            TELogUtils.debug(TAG, "mModeStateCallback onError: " + event);
            cameraLock.release();
        }
    };

    /**
     * Logs the focus state and the number of detected faces, counting 0 when the result is null.
     */
    private final ActionStateCallback actionStateCallback = new ActionStateCallback() {
        @Override
        public void onFocusResult(Mode mode, int state, @Nullable FocusResult result) {
            super.onFocusResult(mode, state, result);
            TELogUtils.debug(TAG, "Focus state: " + state);
        }

        @Override
        public void onFaceDetectionResult(Mode mode, int state, @Nullable FaceDetectionResult result) {
            super.onFaceDetectionResult(mode, state, result);
            TELogUtils.debug(TAG, "state: " + state + ", result: " + (result != null ? result.getFaces().length : 0));
        }
    };

    private final ActionDataCallback actionDataCallback = new ActionDataCallback() {};

    /**
     * Maps a view point into the [-1000, 1000] square and builds a square whose side is rate*90,
     * rounded and doubled when isMirror is non-zero. Example: width 1000, height 2000, x 250, y
     * 1500 and rate 1 give centre (-500, 500) and side 90, so left is -545 and top is 455. Right
     * and bottom are -455 and 545 before clampFocusCoordinate.
     */
    public Rect calculateFocusRect(TEFocusSettings focusSettings, int deviceRotation,
                                   int isMirror) {
        float focusX = focusSettings.getX();
        float focusY = focusSettings.getY();
        float rate = focusSettings.getRate();

        // Adding 0.5 before truncation rounds a positive side length to the nearest integer; 90.5
        // truncates to 90.
        int areaW = Float.valueOf(rate * 90 + 0.5f).intValue();
        if(isMirror != 0) {
            areaW *= 2;
        }
        int mFocusCenterX;
        int mFocusCenterY;
        int mFocusSize;

        // Map view coordinates to the [-1000, 1000] focus area space.
        mFocusCenterX = (int)(focusX * 2000 / focusSettings.getWidth()) - 1000;
        mFocusCenterY = (int)(focusY * 2000 / focusSettings.getHeight()) - 1000;
        mFocusSize = areaW;

        // Clamping left and top without moving the far edges shrinks the square near a border: x 0
        // gives left -1000 but right -955, before clampFocusCoordinate.
        int left = TECameraUtils.clamp(mFocusCenterX - mFocusSize / 2, -1000, 1000);
        int top = TECameraUtils.clamp(mFocusCenterY - mFocusSize / 2, -1000, 1000);

        Rect focusRect = new Rect(left, top, TECameraUtils.clampFocusCoordinate(left + mFocusSize),
                TECameraUtils.clampFocusCoordinate(mFocusSize + top));
        TELogUtils.info(TAG, "Focus Rect: [left, top, right, bottom] = ["
                + focusRect.left + ", " + focusRect.top + ", "
                + focusRect.right + ", " + focusRect.bottom + "]");
        return focusRect;
    }

    /**
     * For area focus it prefers type 2, then 3; otherwise it needs type 1. A missing choice gives
     * -200, so the starting value of 1 is always overwritten. Example: {1, 3} with isFocusArea
     * true yields 3.
     */
    public int findFocusType(int[] focusTypes, boolean isFocusArea) {
        int focusType = 1;
        boolean hasAuto = false;
        boolean hasAreaFocus = false;
        boolean haveAreaAutoFocus = false;

        for(int type : focusTypes) {
            if(type == 2) {
                hasAreaFocus = true;
            } else if(type == 1) {
                hasAuto = true;
            } else if(type == 3) {
                haveAreaAutoFocus = true;
            }
        }
        if(isFocusArea) {
            if(hasAreaFocus) {
                focusType = 2;
            } else if(haveAreaAutoFocus) {
                focusType = 3;
            } else {
                focusType = -200;
            }
        } else {
            if(hasAuto) {
                focusType = 1;
            } else {
                focusType = -200;
            }
        }
        return focusType;
    }

    /**
     * Requested modes map to kit values as 0→1, 1→2, 2→3 and 3→0, each only when that kit value is
     * listed; otherwise it returns -200. Example: the list {0, 3} sets bits 1001, so request 2
     * gives 3 and request 0 gives -200.
     */
    public int findFlashModeIndex(int flashMode, int[] flashModes) {
        int mode = -200;
        // One bit per supported flash mode 0..3.
        int flashStatus = 0;
        for(int key : flashModes) {
            // Listed values outside 0..3 set no bit and can never be chosen.
            switch(key) {
                case 0:
                    flashStatus |= 0x01;
                    break;
                case 1:
                    flashStatus |= 0x02;
                    break;
                case 2:
                    flashStatus |= 0x04;
                    break;
                case 3:
                    flashStatus |= 0x08;
                    break;
                default:
                    break;
            }
        }
        TELogUtils.debug(TAG, "Supported flash mode: " + Integer.toBinaryString(flashStatus));
        if (flashMode == 0) {
            if ((flashStatus & 0x02) > 0)
                mode = 1;
        } else if (flashMode == 1) {
            if ((flashStatus & 0x04) > 0)
                mode = 2;
        } else if (flashMode == 2) {
            if ((flashStatus & 0x08) > 0)
                mode = 3;
        } else if (flashMode == 3) {
            if ((flashStatus & 0x01) > 0)
                mode = 0;
        }
        return mode;
    }

    /**
     * Updates preferredMode only when newMode appears in the array cameraKit.b returns for the id.
     * A null array counts as unsupported through containsValue.
     */
    private boolean trySetMode(String cameraId, int newMode) {
        TELogUtils.debug(TAG, "isValidMode: " + newMode + "cameraId: " + cameraId);

        int[] supportedModes = cameraKit.b(cameraId);
        if (!containsValue(supportedModes, newMode)) {
            TELogUtils.debug(TAG, "change to a invalid mode");
            return false;
        } else {
            preferredMode = newMode;
            return true;
        }
    }

    /**
     * A null array counts as not containing the value; otherwise it scans linearly and stops at
     * the first match.
     */
    private boolean containsValue(int[] array, int ele) {
        if (null == array)
            return false;
        for (int i : array) {
            if (i == ele)
                return true;
        }
        return false;
    }
}
