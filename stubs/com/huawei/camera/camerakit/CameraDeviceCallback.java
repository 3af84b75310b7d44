package com.huawei.camera.camerakit;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* Told of the camera devices' availability. */
public abstract class CameraDeviceCallback {
}
