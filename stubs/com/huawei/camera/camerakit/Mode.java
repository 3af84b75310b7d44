package com.huawei.camera.camerakit;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* A camera operation mode (photo, video, ...) opened on the kit. */
public class Mode {
}
