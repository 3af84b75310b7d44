package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the NullPointerException that the system throws while stopping an activity that is already gone.
 */
public class StopActivityNPEPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "StopActivityNPE";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable instanceof NullPointerException && (inStack(throwable, "android.app.ActivityThread", "handleStopActivity") || inStack(throwable, "android.app.ActivityThread", "performStopActivity"));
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
