package com.ss.android.ttvecamera.provider;

import com.ss.android.ttvecamera.TECameraBase;

// Part of the stand-in for the video SDK's camera library: the image reader provider of a second
// camera2 stream (cameraIndex above 0).

/** An image reader provider for a camera2 stream other than the first. */
public class TEMultiCamera2Provider extends TEImageReaderProvider {
    public TEMultiCamera2Provider(TECameraProviderManager.ProviderSettings settings, TECameraBase cameraBase) {
        super(settings, cameraBase);
    }

    @Override
    public int getType() {
        return 8;
    }
}
