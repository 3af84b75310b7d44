/*
 * Sends error logs flagged as probes to Crashlytics as non-fatal exceptions. logError drops any
 * call whose reportAsProbe is false; otherwise reportToFabric logs the given throwable, or one
 * that buildThrowable makes from the tag and message when none is given. Each method first asks
 * MossProxy.iS, and when that returns true it hands the call to MossProxy.aD and skips its own
 * body.
 */
package com.ss.android.lark.exception.crash.fabric;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.crashlytics.android.Crashlytics;
import com.ss.android.lark.log.Log;

@Deprecated
public class FabricErrorLogHook implements Log.ErrorLoggerHook {
    public static IMoss moss;

    private static void reportToFabric(String tag, String msg, Throwable tr) {
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, moss, true, 12999, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, moss, true, 12999, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        // A null throwable is replaced so the logged exception still carries the tag and message
        // as its text.
        if (tr == null) {
            tr = buildThrowable(tag, msg);
        }
        Crashlytics.logException(tr);
    }

    @Override // com.ss.android.lark.log.Log.ErrorLoggerHook
    public void logError(String tag, String msg, Throwable tr, boolean reportAsProbe) {
        if (MossProxy.iS(new Object[]{tag, msg, tr, new Byte(reportAsProbe ? (byte) 1 : 0)}, this, moss, false, 13002, new Class[]{String.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, tr, new Byte(reportAsProbe ? (byte) 1 : 0)}, this, moss, false, 13002, new Class[]{String.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE);
        } else if (reportAsProbe) {
            reportToFabric(tag, msg, tr);
        }
    }

    private static Throwable buildThrowable(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 13003, new Class[]{String.class, String.class}, Throwable.class)) {
            return (Throwable) MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 13003, new Class[]{String.class, String.class}, Throwable.class);
        }
        // Positional specifiers fix the order, e.g. tag "Net" and msg "timeout" give "TAG: Net >>
        // Message: timeout".
        return new Throwable(String.format("TAG: %1$s >> Message: %2$s", tag, msg));
    }
}
