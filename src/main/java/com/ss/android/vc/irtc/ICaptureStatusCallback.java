package com.ss.android.vc.irtc;

/** Told of the capture's state by the RTC wrapper. */
public interface ICaptureStatusCallback {
}
