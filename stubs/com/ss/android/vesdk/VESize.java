package com.ss.android.vesdk;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): the size type that its recorder keeps.

/** A width and height in pixels. */
public class VESize {
    public int width;
    public int height;
}
