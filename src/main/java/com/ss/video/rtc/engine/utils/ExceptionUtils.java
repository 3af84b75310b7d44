package com.ss.video.rtc.engine.utils;

import android.util.Log;

/** Text forms of an exception for the engine's logs and error reports. */
public class ExceptionUtils {
    /** The class and message of the exception, e.g. "JSONException: No value for id". */
    public static String describe(Throwable t) {
        if (t == null) {
            return "";
        }
        return t.getClass().getSimpleName() + ": " + t.getMessage();
    }

    public static String getDescription(Throwable t) {
        return describe(t);
    }

    /** The description followed by the first frame that raised it. */
    public static String getErrorInfo(Throwable t) {
        if (t == null) {
            return "";
        }
        StackTraceElement[] trace = t.getStackTrace();
        return trace != null && trace.length > 0 ? describe(t) + " at " + trace[0] : describe(t);
    }

    public static String getStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static String toStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
