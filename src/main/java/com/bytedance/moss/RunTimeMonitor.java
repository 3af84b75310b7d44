package com.bytedance.moss;

import android.util.Log;

import com.bytedance.frankie.monitor.MossErrorInfo;
import com.bytedance.frankie.monitor.MossErrorListener;

/**
 * Collects the interpreter's run-time faults: where it happened, what, and the throwable if any; each
 * is logged and handed to the error listener that patch loading set.
 */
public class RunTimeMonitor {
    private static final RunTimeMonitor INSTANCE = new RunTimeMonitor();

    private volatile MossErrorListener errorListener;

    public static RunTimeMonitor getInstance() {
        return INSTANCE;
    }

    public void setErrorListener(MossErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void report(String location, String desc, Throwable t) {
        Log.e("MossMonitor", location + " " + desc, t);
        MossErrorListener listener = errorListener;
        if (listener != null) {
            MossErrorInfo info = new MossErrorInfo();
            info.setLocationInfo(location);
            info.setExtraInfo(desc);
            if (t != null) {
                info.setThrowable(t);
                info.setStackTraceInfo(Log.getStackTraceString(t));
            }
            listener.a(info);
        }
    }

    public void reportException(String location, String desc, Throwable t) {
        report(location, desc, t);
    }
}
