package com.ss.android.ttvecamera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.ss.android.ttvecamera.provider.TECameraProviderManager;

// Part of the stand-in for the video SDK's camera library (not in the tree; its devices can't run
// here): the base of its camera devices. It keeps what a device is given (context, events,
// handler, settings, provider manager) and its facing and rotation; each device implements the
// camera operations.

/** A camera device of the video SDK. */
public abstract class TECameraBase {
    /** Told of a camera's opening, closing, errors and warnings. */
    public interface CameraEvents {
        void onCameraOpened(int cameraType, int result, TECameraBase camera);

        void onCameraClosed(TECameraBase camera);

        void onError(int cameraType, int code, String message);

        void onWarning(int cameraType, int code, String message);
    }

    protected Context context;
    protected CameraEvents cameraEvents;
    protected Handler handler;
    protected TECameraSettings cameraSettings = new TECameraSettings();
    protected TECameraProviderManager providerManager;
    protected int cameraFacing;
    protected int openedFacing;
    protected int cameraRotation;

    protected TECameraBase(Context context, CameraEvents cameraEvents, Handler handler) {
        this.context = context;
        this.cameraEvents = cameraEvents;
        this.handler = handler;
    }

    public TECameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public int getFacing() {
        return cameraSettings.facing;
    }

    public int getFrameRotation() {
        return cameraRotation;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setProviderManager(TECameraProviderManager providerManager) {
        this.providerManager = providerManager;
    }

    /** The features of the open camera; a device adds its own. */
    public Bundle getFeatures() {
        return new Bundle();
    }

    /** The features by camera id: here the open camera's. */
    public Bundle getAllFeatures() {
        Bundle all = new Bundle();
        all.putBundle(cameraSettings.cameraId, getFeatures());
        return all;
    }

    public abstract int open(TECameraSettings settings);

    public abstract int getCameraType();

    public abstract void startCapture();

    public abstract void stopCapture();

    public abstract void close();

    public abstract TEFrameSizei selectPreviewSize(float ratio, TEFrameSizei frameSize);

    public abstract int getFrameOrientation();

    public abstract void focusAtPoint(int width, int height, float rate, int x, int y);

    public abstract void setFocusAreas(TEFocusSettings focusSettings);

    public abstract boolean isTorchSupported();

    public abstract void toggleTorch(boolean enable);

    public abstract void setZoom(float percent);

    public abstract void setExposureCompensation(int value);

    public abstract void switchFlashMode(int mode);

    public abstract void setSceneMode(int mode);

    public abstract void queryZoomAbility(TECameraSettings.ZoomCallback callback);

    public abstract void stopZoom(TECameraSettings.ZoomCallback callback);

    public abstract void takePictureAt(int x, int y, TECameraSettings.PictureCallback callback);

    public abstract void takePictureWithMode(int pictureMode, TECameraSettings.PictureCallback callback);

    public abstract void takePicture(TECameraSettings.PictureCallback callback);

    public abstract void startZoom(float percent, TECameraSettings.ZoomCallback callback);

    public abstract boolean isAutoExposureLockSupported();

    public abstract float[] getFOV();

    public abstract void startFaceDetect();

    public abstract void stopFaceDetect();

    public abstract void setFilterState(boolean key, String filterName);

    public abstract void queryShaderZoomAbility(TECameraSettings.ShaderZoomCallback callback);

    public abstract void cancelFocus();
}
