package com.huawei.emui.himedia.camera;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

// Stand-in for the Huawei HiMedia camera kit (a device SDK that can't run here), under the short
// member names its callers use: a camera device, none of which opens here.

/** A Huawei camera device. */
public class HwCameraDevice {
    /** Configures a super slow motion session that reports to the callback; no device opens here. */
    public void a(HwCameraSuperSlowMotionCaptureSession.CaptureCallback callback, Handler handler) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "no Huawei camera device");
    }
}
