package com.ss.android.ttvecamera;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.ttvecamera.provider.TECameraProviderManager;

// Part of the stand-in for the video SDK's camera library: the base of its camera devices. No
// device opens here; it keeps the settings, the frame rotation and the provider manager it is given.

/** A camera device of the video SDK. */
public class TECameraBase {
    protected TECameraSettings cameraSettings = new TECameraSettings();
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected TECameraProviderManager providerManager;
    protected int frameRotation;

    public TECameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public int getFacing() {
        return cameraSettings.facing;
    }

    public int getFrameRotation() {
        return frameRotation;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setProviderManager(TECameraProviderManager providerManager) {
        this.providerManager = providerManager;
    }
}
