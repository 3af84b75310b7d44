package com.bytedance.platform.godzilla.crash;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the DeadObjectException of a SharedPreferences read whose system service has died.
 */
public class SpFetcherDeadObjectPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "SpFetcherDeadObject";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable.getCause() instanceof android.os.DeadObjectException && inStack(throwable, "android.app.SharedPreferencesImpl", null);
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
