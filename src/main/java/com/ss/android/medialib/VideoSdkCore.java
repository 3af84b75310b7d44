package com.ss.android.medialib;

import android.content.Context;

/** The video SDK's entry: holds the application context that its settings and reports read. */
public class VideoSdkCore {
    public static Context APPLICATION_CONTEXT;

    public static void init(Context context) {
        APPLICATION_CONTEXT = context.getApplicationContext();
    }
}
