package com.norriren.meeting.integrator.applog;

import android.content.Context;

import com.ss.android.lark.applogbridge.AppLogProxy;

/**
 * Starts the app log, which gives the device its id and sends the statistics events.
 */
public class AppLogInitor {

    public static void init(Context context) {
        AppLogProxy.init(context);
    }
}
