package com.ss.android.ttvecamera;

import android.util.Log;

// Part of the stand-in for the video SDK's camera library: its monitor, which here only logs what
// it is told.

/** Reports camera figures. */
public final class TECameraMonitor {
    public static void report(String key, long value) {
        Log.i("TECameraMonitor", key + "=" + value);
    }

    private TECameraMonitor() {
    }
}
