package com.ss.android.vc.dependency;

import android.content.Context;

/**
 * The application context of the meeting module, set when VideoChatManager is initialized.
 */
public class VcContextDeps {
    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void setAppContext(Context context) {
        sAppContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
