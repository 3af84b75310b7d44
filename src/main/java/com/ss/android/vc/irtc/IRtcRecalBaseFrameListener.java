package com.ss.android.vc.irtc;

/** Told of a render view's base frame by the RTC wrapper. */
public interface IRtcRecalBaseFrameListener {
}
