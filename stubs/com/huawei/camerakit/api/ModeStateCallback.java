package com.huawei.camerakit.api;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
public abstract class ModeStateCallback {
}
