package com.norriren.meeting.integrator.app.crash;

import android.content.Context;

import com.ss.android.lark.log.Log;

/**
 * Writes an uncaught crash with its thread and stack to the app log before the process ends.
 */
public class DefaultHandler implements CrashHandler.ICrashHandler {
    private final Context context;

    public DefaultHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean onCrash(Thread t, Throwable e) {
        Log.e("CrashHandler", "crash in " + context.getPackageName() + " thread " + t.getName(), e);
        return true;
    }
}
