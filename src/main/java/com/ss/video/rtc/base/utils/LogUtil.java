/*
 * Filters and writes log lines. Every public method passes into print with a fixed engine level
 * and the matching Android priority, and print drops the line when that level ranks below the
 * current filter. The filter, the log directory and the device id are volatile statics, so a value
 * set on one thread is seen by loggers on any other. log, infoWithThrowable, exception and
 * logThrowable only forward to info or error.
 */
package com.ss.video.rtc.base.utils;

import android.util.Log;

/**
 * Log output of the RTC engine: each line goes to the Android log when its level is at or above the
 * filter set by setLogLevel.
 */
public class LogUtil {
    /**
     * Declared from least to most severe; print compares ordinals, so reordering these constants
     * changes which lines pass the filter.
     */
    public enum RtcLogLevel {
        RTC_LOG_LEVEL_TRACE,
        RTC_LOG_LEVEL_DEBUG,
        RTC_LOG_LEVEL_INFO,
        RTC_LOG_LEVEL_WARNING,
        RTC_LOG_LEVEL_ERROR
    }

    /**
     * Starts at INFO, so trace and debug lines are dropped until setLogLevel lowers the filter.
     */
    private static volatile RtcLogLevel logLevel = RtcLogLevel.RTC_LOG_LEVEL_INFO;
    private static volatile String logDir;
    private static volatile String deviceId;

    public static void setLogLevel(RtcLogLevel level) {
        // A null level is ignored and the previous filter stays.
        if (level != null) {
            logLevel = level;
        }
    }

    public static RtcLogLevel getLogLevel() {
        return logLevel;
    }

    public static void setLogDir(String dir) {
        logDir = dir;
    }

    public static String getLogDir() {
        return logDir;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    private static void print(RtcLogLevel level, int priority, String tag, String msg, Throwable t) {
        // Example: with the filter at WARNING (ordinal 3), an info line (ordinal 2) returns here,
        // while warn and error lines (3 and 4) are printed.
        if (level.ordinal() < logLevel.ordinal()) {
            return;
        }
        // String.valueOf turns a null message into "null"; with a throwable, its stack trace
        // follows the message on a new line.
        Log.println(priority, tag, t == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(t));
    }

    public static void verbose(String tag, String msg) {
        print(RtcLogLevel.RTC_LOG_LEVEL_TRACE, Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        print(RtcLogLevel.RTC_LOG_LEVEL_DEBUG, Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable t) {
        print(RtcLogLevel.RTC_LOG_LEVEL_DEBUG, Log.DEBUG, tag, msg, t);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String tag, String msg, Throwable t) {
        info(tag, msg, t);
    }

    public static void info(String tag, String msg) {
        print(RtcLogLevel.RTC_LOG_LEVEL_INFO, Log.INFO, tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable t) {
        print(RtcLogLevel.RTC_LOG_LEVEL_INFO, Log.INFO, tag, msg, t);
    }

    public static void infoWithThrowable(String tag, String msg, Throwable t) {
        info(tag, msg, t);
    }

    public static void warn(String tag, String msg) {
        print(RtcLogLevel.RTC_LOG_LEVEL_WARNING, Log.WARN, tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable t) {
        print(RtcLogLevel.RTC_LOG_LEVEL_WARNING, Log.WARN, tag, msg, t);
    }

    public static void error(String tag, String msg) {
        print(RtcLogLevel.RTC_LOG_LEVEL_ERROR, Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        print(RtcLogLevel.RTC_LOG_LEVEL_ERROR, Log.ERROR, tag, msg, t);
    }

    public static void exception(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void logThrowable(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }
}
