package com.ss.android.lark.sdk;

/**
 * The SDK layer's logger. Every call goes to the log dependency in SdkDependency (logcat until the
 * host installs its own); a null dependency drops the line.
 */
public class Log {
    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        error(tag, message + '\n' + android.util.Log.getStackTraceString(throwable));
    }

    public static void log(String tag, String message) {
        info(tag, message);
    }

    public static void debug(String tag, String message) {
        ISdkLogDependency log = SdkDependency.getLogDependency();
        if (log != null) {
            log.logDebug(tag, message);
        }
    }

    public static void info(String tag, String message) {
        ISdkLogDependency log = SdkDependency.getLogDependency();
        if (log != null) {
            log.logInfo(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        ISdkLogDependency log = SdkDependency.getLogDependency();
        if (log != null) {
            log.logWarn(tag, message);
        }
    }

    public static void error(String tag, String message) {
        ISdkLogDependency log = SdkDependency.getLogDependency();
        if (log != null) {
            log.logError(tag, message);
        }
    }

    /**
     * The flag asks for the error to be reported upstream as well; here it is logged with its
     * stack either way.
     */
    public static void errorWithThrowable(String tag, String message, Throwable throwable, boolean report) {
        e(tag, message, throwable);
    }
}
