package com.norriren.meeting.utils;

import android.os.Handler;
import android.os.Looper;

public class NeoThreadUtils {
    /**
     * This is created when the class loads. Because it is bound to the main looper, posts always
     * run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
}
