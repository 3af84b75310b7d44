package com.huawei.camera.camerakit;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* What a mode supports. No device is behind it here, so it supports nothing. */
public class ModeCharacteristics {
    /** A camera characteristic; null where there is none. */
    public <T> T a(CameraCharacteristics.Key<T> key) {
        return null;
    }

    /** The output sizes for a surface class. */
    public List<Size> a(Class<?> klass) {
        return Collections.emptyList();
    }

    /** The output sizes for an image format. */
    public List<Size> a(int format) {
        return Collections.emptyList();
    }

    /** The focus types. */
    public int[] a() {
        return new int[0];
    }

    /** The zoom range. */
    public float[] b() {
        return new float[] {0f, 0f};
    }

    /** The flash modes. */
    public int[] c() {
        return new int[0];
    }

    /** The face detection modes. */
    public int[] d() {
        return new int[0];
    }
}
