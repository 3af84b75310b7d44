package com.ss.android.ttvecamera;

// Part of the stand-in for the video SDK's camera library: the settings a camera was opened with.

/** The camera's settings; facing is 0 for the back camera and 1 for the front one. */
public class TECameraSettings {
    public int facing = 1;
}
