package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the TimeoutException that the finalizer watchdog throws when an object's finalize() runs too long; it says nothing about the app's own state.
 */
public class FinalizeTimeoutPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "FinalizeTimeout";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable instanceof java.util.concurrent.TimeoutException && "FinalizerWatchdogDaemon".equals(thread.getName());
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
