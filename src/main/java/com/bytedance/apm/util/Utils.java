/*
 * Turns an array of stack frames into text, one line per frame, and reports whether the running
 * app was built debuggable. The debuggable answer is cached in a static field after the first
 * successful read. Each public method first asks MossProxy.iS, and when that returns true it
 * returns the value from MossProxy.aD and skips its own body.
 */
package com.bytedance.apm.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Utils {

    public static String formatStackTrace(final StackTraceElement[] stackTraceElements)
            throws IllegalArgumentException {

        if (MossProxy.iS(new Object[]{stackTraceElements}, null, mossInstance, true, 1407, new Class[]{StackTraceElement[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{stackTraceElements}, null, mossInstance, true, 1407, new Class[]{StackTraceElement[].class}, String.class);
        }

        // A null or empty array throws here instead of producing empty text.
        if (stackTraceElements == null || stackTraceElements.length <= 0) {
            throw new IllegalArgumentException("stackTraceElements must not be null or empty");
        }

        // Starting capacity assumes about 30 characters per frame, e.g. 10 frames reserve 300; the
        // builder grows if lines are longer.
        final int stackTraceSize = stackTraceElements.length * 30;
        StringBuilder sb = new StringBuilder(stackTraceSize);

        for (int i = 0; i < stackTraceElements.length; i++) {
            // At most 41 frames (indices 0 through 40) are written; reaching index 41 ends the
            // loop.
            if (i > 40) {
                break;
            }
            // The frames of the call that captured the trace are dropped, but only when they sit
            // at positions 0 and 1; the two checks are independent.
            if (i == 0 && "getThreadStackTrace".equals(stackTraceElements[0].getMethodName())) {
                continue;
            }
            if (i == 1 && "getStackTrace".equals(stackTraceElements[1].getMethodName())) {
                continue;
            }

            // Each line reads "\tat Class.method(File:line)" followed by a newline; a null file
            // name is appended as "null".
            sb.append("\tat " + stackTraceElements[i].getClassName());
            sb.append(".");
            sb.append(stackTraceElements[i].getMethodName());
            sb.append("(");
            sb.append(stackTraceElements[i].getFileName());
            sb.append(":");
            sb.append(stackTraceElements[i].getLineNumber());
            sb.append(")");
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Holds the debuggable flag after the first successful read. A null context or a failed read
     * returns false without caching, so a later call tries again.
     */
    private static Boolean cachedDebuggable;

    public static boolean isDebuggable(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 1408, new Class[]{Context.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 1408, new Class[]{Context.class}, Boolean.TYPE);
        }
        // Copied to a local so the null check and the return see the same value.
        Boolean tempDebugObj = cachedDebuggable;
        if (tempDebugObj != null) {
            return tempDebugObj;
        }
        if (context == null) {
            return false;
        } else {
            try {
                ApplicationInfo info = context.getApplicationInfo();
                cachedDebuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                return cachedDebuggable;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static IMoss mossInstance;
}
