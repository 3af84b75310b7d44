package com.ss.android.vesdk;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** The watermark of a recording. */
public class VEWatermarkParam {
}
