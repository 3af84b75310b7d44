package com.bytedance.platform.godzilla.crash.uncaughtexecption;

import android.view.WindowManager;

import com.bytedance.platform.godzilla.plugin.UncaughtExceptionPlugin;

/**
 * Swallows the BadTokenException of a web page's JS dialog shown after its activity has gone.
 */
public class JsDialogBadTokenPlugin extends UncaughtExceptionPlugin {

    @Override
    public String getName() {
        return "JsDialogBadToken";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable throwable) {
        return throwable instanceof WindowManager.BadTokenException && inStack(throwable, "android.webkit.JsDialogHelper", null);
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
