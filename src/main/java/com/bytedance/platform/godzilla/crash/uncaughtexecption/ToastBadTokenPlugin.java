package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import android.view.WindowManager;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the BadTokenException of a toast whose window token went away before it showed.
 */
public class ToastBadTokenPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "ToastBadToken";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable instanceof WindowManager.BadTokenException && inStack(throwable, "android.widget.Toast$TN", null);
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
