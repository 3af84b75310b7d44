package com.huawei.camera.camerakit;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* A camera device's fixed facts. */
public class CameraInfo {
    private final int facing;

    public CameraInfo(int facing) {
        this.facing = facing;
    }

    /** The facing: 0 for the front camera, 1 for the back one. */
    public int a() {
        return facing;
    }
}
