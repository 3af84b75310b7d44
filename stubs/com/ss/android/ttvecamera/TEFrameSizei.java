package com.ss.android.ttvecamera;

// Part of the stand-in for the video SDK's camera library (not in the tree; its devices can't run
// here): a frame size.

/** A width and height in pixels. */
public class TEFrameSizei {
    public int width;
    public int height;

    public TEFrameSizei() {
        this(720, 1280);
    }

    public TEFrameSizei(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
