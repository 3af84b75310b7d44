/*
 * Holds one static debug switch that gates d() and debug(). The other level methods always log.
 */
package com.bytedance.moss;

import android.util.Log;

/** The moss interpreter's log: format-style messages to android.util.Log, debug ones only when enabled. */
public class MossLog {
    /**
     * Off by default, so debug messages are dropped until setDebug(true) is called.
     */
    private static boolean debug = false;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    private static String format(String msg, Object... args) {
        // With no args the message is returned untouched, so a literal "%" in it cannot make
        // formatting throw.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void d(String tag, String msg, Object... args) {
        // Checks the flag first, so the message is not even formatted when debug is off.
        if (debug) Log.d(tag, format(msg, args));
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void log(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void a(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void b(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }
}
