package com.ss.android.vc.impl;

/** Where the RTC engine's warnings and errors go, as text lines. */
public interface IRtcLogCallback {
    void onLogMessage(String message);
}
