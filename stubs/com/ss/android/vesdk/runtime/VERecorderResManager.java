package com.ss.android.vesdk.runtime;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** The places where the recorder keeps its files. */
public class VERecorderResManager {
}
