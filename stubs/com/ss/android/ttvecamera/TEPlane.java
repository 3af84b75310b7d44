package com.ss.android.ttvecamera;

import android.media.Image;

// Part of the stand-in for the video SDK's camera library: the planes of an image frame.

/** The planes of a captured image. */
public class TEPlane {
    private final Image.Plane[] planes;

    public TEPlane(Image.Plane[] planes) {
        this.planes = planes;
    }

    public Image.Plane[] getPlanes() {
        return planes;
    }
}
