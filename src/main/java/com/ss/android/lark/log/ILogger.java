/*
 * Defines the backend that Log forwards every call to. It has leveled verbose-to-error methods
 * with an optional title or throwable, fatal for wtf, and log for structured entries.
 * Implementations receive a null tag from calls such as Log.d(msg) and a null message from
 * Log.i(tag, tr) and similar.
 */
package com.ss.android.lark.log;

import java.util.Map;

/**
 * A log backend that Log hands every call to.
 */
public interface ILogger {
    void verbose(String tag, String message);

    void verbose(String tag, String title, String message);

    void verbose(String tag, String message, Throwable throwable);

    void debug(String tag, String message);

    void debug(String tag, String title, String message);

    void debug(String tag, String message, Throwable throwable);

    void info(String tag, String message);

    void info(String tag, String message, Throwable throwable);

    void warn(String tag, String message);

    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void fatal(String tag, String message, Throwable throwable);

    void log(int level, String category, String[] tags, String message, Map<String, String> extras);
}
