package com.huawei.camera.camerakit;

import android.content.Context;
import android.os.Handler;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* The entry of the kit. It exists only on Huawei devices, so here a(Context) finds none and
 * answers null, as on any other device. */
public class CameraKit {
    /** The kit of this device, or null where the device has none. */
    public static CameraKit a(Context context) {
        return null;
    }

    /** Registers a device callback. */
    public void a(CameraDeviceCallback callback, Handler handler) {
    }

    /** Unregisters a device callback. */
    public void a(CameraDeviceCallback callback) {
    }

    /** The camera ids. */
    public String[] a() {
        return new String[0];
    }

    /** A camera's facts, or null for an unknown id. */
    public CameraInfo a(String cameraId) {
        return null;
    }

    /** The modes a camera supports. */
    public int[] b(String cameraId) {
        return new int[0];
    }

    /** Creates a mode on a camera, reporting to the callback. */
    public void a(String cameraId, int mode, ModeStateCallback callback, Handler handler) {
    }

    /** What a mode supports on a camera. */
    public ModeCharacteristics a(String cameraId, int mode) {
        return new ModeCharacteristics();
    }
}
