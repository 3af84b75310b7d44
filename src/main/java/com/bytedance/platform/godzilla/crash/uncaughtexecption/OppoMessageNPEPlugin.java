package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import android.os.Build;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the NullPointerException that OPPO systems throw inside android.os.Message handling.
 */
public class OppoMessageNPEPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "OppoMessageNPE";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable instanceof NullPointerException && "OPPO".equalsIgnoreCase(Build.MANUFACTURER) && inStack(throwable, "android.os.Message", null);
    }

    /** Whether a frame of the stack is in className (and in methodName, when given). */
    private static boolean inStack(Throwable throwable, String className, String methodName) {
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (element.getClassName().equals(className)
                    && (methodName == null || element.getMethodName().equals(methodName))) {
                return true;
            }
        }
        return false;
    }
}
