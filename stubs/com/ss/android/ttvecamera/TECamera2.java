package com.ss.android.ttvecamera;

import android.content.Context;
import android.os.Handler;

// Part of the stand-in for the video SDK's camera library: its camera2 device, whose operations
// are not in the tree.

/** A camera opened through the camera2 API. */
public abstract class TECamera2 extends TECameraBase {
    protected TECamera2(Context context, CameraEvents cameraEvents, Handler handler) {
        super(context, cameraEvents, handler);
    }
}
