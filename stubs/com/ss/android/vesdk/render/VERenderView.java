package com.ss.android.vesdk.render;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** The view the recorder draws its preview on. */
public class VERenderView {
}
