package com.ss.android.ttve.common;

// Stand-in for the video SDK's common callback (the native SDK is not served): the listener its
// recorders hand their info and error codes to.
public interface TECommonCallback {
    void onCallback(int what, int arg1, float arg2, String msg);
}
