package com.ss.android.ttvecamera;

import android.util.Size;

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

    public Size toSize() {
        return new Size(width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TEFrameSizei && ((TEFrameSizei) o).width == width && ((TEFrameSizei) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
