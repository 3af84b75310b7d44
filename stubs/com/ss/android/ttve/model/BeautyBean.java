package com.ss.android.ttve.model;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** The settings of an effect of the recorder: Beauty. */
public class BeautyBean {
}
