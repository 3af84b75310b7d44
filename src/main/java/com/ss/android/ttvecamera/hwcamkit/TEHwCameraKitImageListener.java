/*
 * ImageReader listener whose callback leaves every available image untouched.
 */
package com.ss.android.ttvecamera.hwcamkit;

import android.media.ImageReader;

public class TEHwCameraKitImageListener implements ImageReader.OnImageAvailableListener {
    @Override
    public void onImageAvailable(ImageReader imageReader) {}
}
