package com.ss.android.ttvecamera;

import android.content.Context;

import java.util.List;

// Part of the stand-in for the video SDK's camera library: the settings a camera is opened with.

/** The camera's settings; facing is 0 for the back camera and 1 for the front one. */
public class TECameraSettings {
    /** Told what zoom a camera supports, and of each zoom. */
    public interface ZoomCallback {
        void onZoomSupport(int cameraType, boolean supportZoom, boolean supportSmooth, float maxZoom, List<Integer> ratios);

        void onZoom(int cameraType, float zoom, boolean stopped);
    }

    /** Told of a picture taken. */
    public interface PictureCallback {
    }

    /** Told what shader zoom a camera supports. */
    public interface ShaderZoomCallback {
    }

    public Context context;
    public int cameraType;
    public int facing = 1;
    public String cameraId = "";
    public int cameraMode;
    public int rotation;
    public TEFrameSizei previewSize = new TEFrameSizei(1280, 720);
    public TEFrameSizei pictureSize = new TEFrameSizei(1280, 720);

    public TECameraSettings() {
    }

    public TECameraSettings(Context context, int cameraType) {
        this.context = context;
        this.cameraType = cameraType;
    }
}
