package com.ss.android.vc.irtc;

/** Told of audio device changes by the RTC wrapper. */
public interface IRtcAudioDeviceListener {
}
