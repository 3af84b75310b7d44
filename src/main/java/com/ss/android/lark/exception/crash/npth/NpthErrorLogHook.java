/*
 * Passes error logs flagged as probes to Ensure.a().b from the crash library. logError drops any
 * call whose reportAsProbe is false. reportError uses the given throwable, or one that
 * buildThrowable makes from the tag and message when it is null, and sends it along with the text
 * from formatMessage. Each method first asks MossProxy.iS and, when that returns true, returns
 * MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.lark.exception.crash.npth;

import com.bytedance.crash.Ensure;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

public class NpthErrorLogHook implements Log.ErrorLoggerHook {
    public static IMoss moss;

    private static void reportError(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, moss, true, 13024, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, moss, true, 13024, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        if (tr == null) {
            tr = buildThrowable(tag, msg);
        }
        // The message is formatted again even when the throwable was just built from it, so a
        // built throwable sends the same text twice.
        Ensure.a().b(tr, formatMessage(tag, msg));
    }

    @Override // com.ss.android.lark.log.Log.ErrorLoggerHook
    public void logError(String tag, String msg, Throwable tr, boolean reportAsProbe) {
        if (MossProxy.iS(new Object[]{tag, msg, tr, new Byte(reportAsProbe ? (byte) 1 : 0)}, this, moss, false, 13026, new Class[]{String.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, tr, new Byte(reportAsProbe ? (byte) 1 : 0)}, this, moss, false, 13026, new Class[]{String.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE);
        } else if (reportAsProbe) {
            reportError(tag, msg, tr);
        }
    }

    private static Throwable buildThrowable(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 13027, new Class[]{String.class, String.class}, Throwable.class)) {
            return (Throwable) MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 13027, new Class[]{String.class, String.class}, Throwable.class);
        }
        return new Throwable(formatMessage(tag, msg));
    }

    private static String formatMessage(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 13028, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 13028, new Class[]{String.class, String.class}, String.class);
        }
        // Positional specifiers fix the order, e.g. tag "Db" and msg "locked" give "TAG: Db >>
        // Message: locked", and a null argument prints as "null".
        return String.format("TAG: %1$s >> Message: %2$s", tag, msg);
    }
}
