/*
 * Reports which code called into the caller by reading a fixed frame of the current thread's
 * stack.
 */
package com.ss.android.lark.login.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class StackTraceElementUtil {
    public static IMoss mossHandle;

    public StackTraceElementUtil() {
    }

    public static String getCallerName() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 14139, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossHandle, true, 14139, new Class[0], String.class);
        } else {
            try {
                // Frame 3 is a fixed offset; which method it lands on depends on how the runtime
                // orders the frames above getCallerName.
                StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
                // Formats the result as method name, a semicolon and a space, then class name, for
                // example "run; com.example.Worker".
                return stackTraceElement.getMethodName() + "; " + stackTraceElement.getClassName();
            } catch (Exception e) {
                // Any failure, such as a stack shorter than four frames, yields an empty string
                // rather than an exception.
                return "";
            }
        }
    }
}
