package com.bytedance.platform.godzilla.crash;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the failure to install a content provider of the app while its process is being torn down.
 */
public class ProviderInstalledFailedPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "ProviderInstalledFailed";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable instanceof RuntimeException && inStack(throwable, "android.app.ActivityThread", "installProvider");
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
