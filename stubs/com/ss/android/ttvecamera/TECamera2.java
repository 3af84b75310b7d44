package com.ss.android.ttvecamera;

// Part of the stand-in for the video SDK's camera library: its camera2 device.

/** A camera opened through the camera2 API. */
public class TECamera2 extends TECameraBase {
}
