package com.bytedance.moss;

import android.util.Log;

/** Collects the interpreter's run-time faults: where it happened, what, and the throwable if any. */
public class RunTimeMonitor {
    private static final RunTimeMonitor INSTANCE = new RunTimeMonitor();

    public static RunTimeMonitor getInstance() {
        return INSTANCE;
    }

    public void report(String location, String desc, Throwable t) {
        Log.e("MossMonitor", location + " " + desc, t);
    }

    public void reportException(String location, String desc, Throwable t) {
        report(location, desc, t);
    }
}
