/*
 * Sends log calls to registered appenders on the calling thread. addAppender registers an appender
 * once, and setLevel sets a global threshold. log drops priorities below the threshold, folds any
 * throwable's stack trace into the message and builds one LogEntry per appender. logWithExtras
 * applies no threshold and passes category and extras through. The appender list and the level are
 * static and shared by all callers.
 */
package com.ss.android.lark.log;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogManager {
    /**
     * Appenders are called in the order they were added.
     */
    private static final List<LogAppender> appenders = new ArrayList<>();
    /**
     * Holds INFO's number until setLevel is called. log compares priorities against it
     * numerically.
     */
    private static int level = LogLevel.INFO.getNumber();
    public static IMoss mossInstance;

    public interface LogAppender {
        void append(LogEntry logEntry);
    }

    public static void addAppender(LogAppender logAppender) {
        if (MossProxy.iS(new Object[]{logAppender}, null, mossInstance, true, 13968, new Class[]{LogAppender.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{logAppender}, null, mossInstance, true, 13968, new Class[]{LogAppender.class}, Void.TYPE);
        } else if (!appenders.contains(logAppender)) {
            appenders.add(logAppender);
        }
    }

    public static void setLevel(LogLevel logLevel) {
        if (MossProxy.iS(new Object[]{logLevel}, null, mossInstance, true, 13969, new Class[]{LogLevel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{logLevel}, null, mossInstance, true, 13969, new Class[]{LogLevel.class}, Void.TYPE);
        } else {
            // logLevel must not be null, since getNumber is called on it directly.
            level = logLevel.getNumber();
        }
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        if (MossProxy.iS(new Object[]{new Integer(priority), tag, message, throwable}, null, mossInstance, true, 13970, new Class[]{Integer.TYPE, String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(priority), tag, message, throwable}, null, mossInstance, true, 13970, new Class[]{Integer.TYPE, String.class, String.class, Throwable.class}, Void.TYPE);
        } else if (priority >= level) {
            // A message and a throwable together give "message : stack". A throwable alone gives
            // just its stack trace. If the result is null or empty, for example no message with an
            // UnknownHostException, the fixed placeholder is used.
            if (!(throwable == null || message == null)) {
                message = message + " : " + stackTraceToString(throwable);
            }
            if (throwable != null && message == null) {
                message = stackTraceToString(throwable);
            }
            if (TextUtils.isEmpty(message)) {
                message = "Empty/NULL log message";
            }
            for (LogAppender appender : appenders) {
                // Each appender gets its own LogEntry, so one appender's edits do not affect the
                // others. category is null and extras is empty.
                appender.append(new LogEntry(priority, null, tag, message, null));
            }
        }
    }

    /**
     * Unlike log, this checks no threshold and does not replace an empty message. With no
     * appenders registered, nothing happens.
     */
    public static void logWithExtras(int priority, String category, String tag, String message, Map<String, String> map) {
        if (MossProxy.iS(new Object[]{new Integer(priority), category, tag, message, map}, null, mossInstance, true, 13971, new Class[]{Integer.TYPE, String.class, String.class, String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(priority), category, tag, message, map}, null, mossInstance, true, 13971, new Class[]{Integer.TYPE, String.class, String.class, String.class, Map.class}, Void.TYPE);
            return;
        }
        for (LogAppender appender : appenders) {
            appender.append(new LogEntry(priority, category, tag, message, map));
        }
    }

    private static String stackTraceToString(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, null, mossInstance, true, 13972, new Class[]{Throwable.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{throwable}, null, mossInstance, true, 13972, new Class[]{Throwable.class}, String.class);
        } else if (throwable == null) {
            return "";
        } else {
            // failures caused by a host lookup are logged without a stack trace
            Throwable cause = throwable;
            while (cause != null) {
                if (cause instanceof UnknownHostException) {
                    return "";
                }
                cause = cause.getCause();
            }
            // flush pushes the PrintWriter's buffered text into the StringWriter before toString
            // reads it.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            return stringWriter.toString();
        }
    }
}
