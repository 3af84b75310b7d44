/*
 * Static facade whose sLogger starts as SimpleLogger and is replaced by init(): RLogger when
 * remote logging is enabled, otherwise PrettyLogger. init also stores the config that
 * generateFileTag and getLogConfig read, and it may set LogManager's level. Each shorthand
 * forwards to one ILogger method, passing null for an absent tag or message. Only the error
 * overloads taking reportAsProbe also call the optional ErrorLoggerHook.
 */
package com.ss.android.lark.log;

import android.text.TextUtils;

import com.ss.android.lark.log.rlog.RLogger;

import java.util.Map;

/**
 * The app's log facade: hands each call to the logger that init() picked (logcat through
 * SimpleLogger before that).
 */
public class Log {
    /**
     * The field is volatile so a logger swapped by init on one thread is seen by log calls on
     * others, and calls made before init go to SimpleLogger.
     */
    private static volatile ILogger sLogger = new SimpleLogger();
    private static volatile LogConfig sLogConfig;
    private static volatile ErrorLoggerHook sErrorLoggerHook;

    /**
     * Sees every error logged with its report flag, as a crash reporter does.
     */
    public interface ErrorLoggerHook {
        void logError(String tag, String msg, Throwable tr, boolean reportAsProbe);
    }

    public static void setErrorLoggerHook(ErrorLoggerHook hook) {
        sErrorLoggerHook = hook;
    }

    public static void init(LogConfig config) {
        sLogConfig = config;
        // A logLevel of 0 or below, or a number that matches no LogLevel, leaves LogManager's
        // level unchanged, while 4 selects INFO.
        if (config.logLevel > 0) {
            for (LogLevel level : LogLevel.values()) {
                if (level.getNumber() == config.logLevel) {
                    LogManager.setLevel(level);
                }
            }
        }
        // This replaces the current logger outright with one built from the new config.
        sLogger = config.enableRemoteLog ? new RLogger(config) : new PrettyLogger(config);
    }

    public static LogConfig getLogConfig() {
        return sLogConfig;
    }

    /**
     * The tag as it is written to the file log: the configured prefix before it.
     */
    public static String generateFileTag(String tag) {
        // The config is read once into a local so a concurrent init cannot change it between the
        // check and its use.
        LogConfig config = sLogConfig;
        if (config == null || TextUtils.isEmpty(config.fileTagPrefix)) {
            return tag;
        }
        // For example, prefix "Lark_" and tag "Chat" give "Lark_Chat". Before init, or with an
        // empty prefix, the tag comes back unchanged.
        return config.fileTagPrefix + tag;
    }

    public static void v(String tag, String msg) {
        sLogger.verbose(tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        sLogger.verbose(tag, msg, tr);
    }

    public static void d(String msg) {
        sLogger.debug(null, msg);
    }

    public static void d(String tag, String msg) {
        sLogger.debug(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        sLogger.debug(tag, msg, tr);
    }

    public static void debug(String tag, String subTag, String content, Throwable tr) {
        // The throwable overloads take no title, so with a throwable the sub-tag and content are
        // joined as "subTag: content".
        if (tr == null) {
            sLogger.debug(tag, subTag, content);
        } else {
            sLogger.debug(tag, subTag + ": " + content, tr);
        }
    }

    public static void i(String msg) {
        sLogger.info(null, msg);
    }

    public static void i(String tag, String msg) {
        sLogger.info(tag, msg);
    }

    public static void i(String tag, Throwable tr) {
        sLogger.info(tag, null, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        sLogger.info(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        sLogger.warn(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        sLogger.warn(tag, msg, tr);
    }

    public static void w(String tag, Throwable tr) {
        sLogger.warn(tag, null, tr);
    }

    public static void e(String tag, String msg) {
        sLogger.error(tag, msg);
    }

    public static void e(String msg) {
        sLogger.error(null, msg);
    }

    public static void e(String tag, Throwable tr) {
        sLogger.error(tag, null, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        sLogger.error(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr, boolean reportAsProbe) {
        // The backend logs first, then the hook sees the same call. The hook is read once into a
        // local, so clearing it concurrently cannot null it between the check and the call.
        sLogger.error(tag, msg, tr);
        ErrorLoggerHook hook = sErrorLoggerHook;
        if (hook != null) {
            hook.logError(tag, msg, tr, reportAsProbe);
        }
    }

    public static void e(String msg, Throwable tr, boolean reportAsProbe) {
        // The tag is null here, just as in the other tagless overloads.
        e(null, msg, tr, reportAsProbe);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        sLogger.fatal(tag, msg, tr);
    }

    public static void log(int level, String category, String[] tags, String msg, Map<String, String> extras) {
        sLogger.log(level, category, tags, msg, extras);
    }
}
