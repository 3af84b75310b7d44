package com.ss.android.vc.irtc;

/** Told of the voice call's state by the RTC wrapper. */
public interface IVoipCallback {
}
