package com.ss.android.vesdk.camera;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** A camera source for the recorder. */
public interface ICameraCapture {
}
