package com.huawei.camera.camerakit;

import android.graphics.Rect;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* A camera operation mode (photo, video, ...) opened on the kit. No device runs it here: each
 * operation answers -1 (failed) and configuring, releasing and stopping do nothing. */
public class Mode {
    /** Configures the mode with its surfaces. */
    public void a() {
    }

    /** Releases the mode. */
    public void b() {
    }

    /** Stops the preview. */
    public void c() {
    }

    /** Sets the flash mode. */
    public int a(int flashMode) {
        return -1;
    }

    /** Sets the zoom. */
    public int a(float zoom) {
        return -1;
    }

    /** Focuses with the focus type on the area. */
    public int a(int focusType, Rect area) {
        return -1;
    }

    /** Turns a detection type on or off. */
    public int a(int type, boolean enable) {
        return -1;
    }
}
