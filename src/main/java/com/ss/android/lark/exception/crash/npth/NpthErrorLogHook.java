package com.ss.android.lark.exception.crash.npth;

import com.bytedance.crash.Ensure;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

public class NpthErrorLogHook implements Log.ErrorLoggerHook {
    public static IMoss moss;

    /**
     * When no throwable is given, one is built from tag and message. The same formatted text also
     * goes along as the message in Ensure.a().b.
     */
    private static void reportError(String str, String str2, Throwable th) {
        if (MossProxy.iS(new Object[]{str, str2, th}, null, moss, true, 13024, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, str2, th}, null, moss, true, 13024, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        if (th == null) {
            th = buildThrowable(str, str2);
        }
        Ensure.a().b(th, formatMessage(str, str2));
    }

    @Override // com.ss.android.lark.log.Log.ErrorLoggerHook
    public void logError(String str, String str2, Throwable th, boolean z) {
        if (MossProxy.iS(new Object[]{str, str2, th, new Byte(z ? (byte) 1 : 0)}, this, moss, false, 13026, new Class[]{String.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, str2, th, new Byte(z ? (byte) 1 : 0)}, this, moss, false, 13026, new Class[]{String.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE);
        } else if (z) {
            reportError(str, str2, th);
        }
    }

    private static Throwable buildThrowable(String str, String str2) {
        if (MossProxy.iS(new Object[]{str, str2}, null, moss, true, 13027, new Class[]{String.class, String.class}, Throwable.class)) {
            return (Throwable) MossProxy.aD(new Object[]{str, str2}, null, moss, true, 13027, new Class[]{String.class, String.class}, Throwable.class);
        }
        return new Throwable(formatMessage(str, str2));
    }

    private static String formatMessage(String str, String str2) {
        if (MossProxy.iS(new Object[]{str, str2}, null, moss, true, 13028, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{str, str2}, null, moss, true, 13028, new Class[]{String.class, String.class}, String.class);
        }
        // For example, "Chat" and "send failed" give "TAG: Chat >> Message: send failed". A null
        // tag or message shows up as "null".
        return String.format("TAG: %1$s >> Message: %2$s", str, str2);
    }
}
