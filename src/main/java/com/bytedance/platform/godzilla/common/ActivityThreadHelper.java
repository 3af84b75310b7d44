/*
 * Calls the hidden static ActivityThread.currentActivityThread through reflection and returns its
 * result; any lookup or invocation failure is thrown to the caller.
 */
package com.bytedance.platform.godzilla.common;

import java.lang.reflect.Method;

/**
 * Reaches the process's ActivityThread.
 */
public class ActivityThreadHelper {
    public static Object currentActivityThread() throws Exception {
        Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentActivityThread");
        method.setAccessible(true);
        return method.invoke(null);
    }
}
