package com.ss.android.vc.impl;

/** Told when the camera that a preview asked for could not be opened. */
public interface ICameraListener {
    void onCameraOpenFailed();
}
