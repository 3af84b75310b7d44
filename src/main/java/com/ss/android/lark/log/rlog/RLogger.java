/*
 * Routes BaseLogger calls into LogManager. Each level-named override forwards to the private log,
 * which passes the LogLevel's number with the tag, message and throwable; the two-argument forms
 * pass a null throwable. The extras overload joins the category array and calls
 * LogManager.logWithExtras instead. Construction hands the config to LoggerInitor.init.
 */
package com.ss.android.lark.log.rlog;

import android.text.TextUtils;

import com.ss.android.lark.log.BaseLogger;
import com.ss.android.lark.log.LogConfig;
import com.ss.android.lark.log.LogLevel;
import com.ss.android.lark.log.LogManager;
import com.ss.android.lark.log.LoggerInitor;

import java.util.Map;

/**
 * Each override logs at the LogLevel written in its own body. For example, the three-argument
 * debug logs at DEBUG.
 */
public class RLogger extends BaseLogger {

    public RLogger(LogConfig config) {
        LoggerInitor.init(config);
    }

    @Override
    public void debug(String tag, String msg, Throwable tr) {
        log(LogLevel.DEBUG, tag, msg, tr);
    }

    @Override
    public void error(String tag, String msg, Throwable tr) {
        log(LogLevel.ERROR, tag, msg, tr);
    }

    @Override
    public void verbose(String tag, String msg, Throwable tr) {
        log(LogLevel.VERBOSE, tag, msg, tr);
    }

    @Override
    public void fatal(String tag, String msg, Throwable tr) {
        // fatal is the one override whose level name differs from its method name: it logs at
        // ASSERT.
        log(LogLevel.ASSERT, tag, msg, tr);
    }

    @Override
    public void verbose(String tag, String msg) {
        log(LogLevel.VERBOSE, tag, msg, null);
    }

    @Override
    public void warn(String tag, String msg) {
        log(LogLevel.WARN, tag, msg, null);
    }

    @Override
    public void error(String tag, String msg) {
        log(LogLevel.ERROR, tag, msg, null);
    }

    @Override
    public void log(int level, String tag, String[] category, String msg, Map<String, String> extras) {
        // The int level is passed through unchanged. A null category stays null, and {"a","b"}
        // becomes "a,b".
        LogManager.logWithExtras(level, tag, category == null ? null : TextUtils.join(",", category), msg, extras);
    }

    private void log(LogLevel level, String tag, String msg, Throwable tr) {
        // LogManager takes an int, so the enum is converted with getNumber here.
        LogManager.log(level.getNumber(), tag, msg, tr);
    }
}
