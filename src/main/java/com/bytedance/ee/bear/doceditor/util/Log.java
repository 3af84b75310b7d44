/*
 * Wraps the shared com.bytedance.ee.log.Log so messages from this editor code go out with their
 * tag prefixed by "DocEditor_". Each public method except verbose, and buildTag too, first asks
 * MossProxy.iS whether to divert the call. When iS returns true, the same arguments, the static
 * mossHandle and a per-method integer go to MossProxy.aD, and the normal body is skipped. verbose
 * has no check of its own and runs through debug.
 */
package com.bytedance.ee.bear.doceditor.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Log {
    /**
     * Passed unchanged to every MossProxy call in this class; nothing in this class assigns it.
     */
    public static IMoss mossHandle;

    public static void error(String tag, String msg, Throwable tr) {
        // On a diverted call, aD gets the same arguments and this void method returns, so neither
        // buildTag nor the shared logger is reached.
        if (MossProxy.iS(new Object[]{tag, msg, tr}, null, mossHandle, true, 4204, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg, tr}, null, mossHandle, true, 4204, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        // Only the tag is rewritten; msg and tr reach the shared logger unchanged.
        com.bytedance.ee.log.Log.error(buildTag(tag), msg, tr);
    }

    public static void error(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, mossHandle, true, 4205, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, null, mossHandle, true, 4205, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        com.bytedance.ee.log.Log.error(buildTag(tag), msg);
    }

    public static void debug(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, mossHandle, true, 4206, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, null, mossHandle, true, 4206, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        com.bytedance.ee.log.Log.debug(buildTag(tag), msg);
    }

    /** The finest level; logged as debug. */
    public static void verbose(String tag, String msg) {
        // Any divert check happens inside debug under debug's own integer, so downstream a verbose
        // call cannot be told apart from a debug call.
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, mossHandle, true, 4207, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, null, mossHandle, true, 4207, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        com.bytedance.ee.log.Log.info(buildTag(tag), msg);
    }

    public static void warn(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, mossHandle, true, 4208, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, null, mossHandle, true, 4208, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        com.bytedance.ee.log.Log.warn(buildTag(tag), msg);
    }

    private static String buildTag(String originTag) {
        if (MossProxy.iS(new Object[]{originTag}, null, mossHandle, true, 4210, new Class[]{String.class}, String.class)) {
            // A diverted buildTag returns whatever aD yields, cast to String, in place of the
            // prefixed tag.
            return (String) MossProxy.aD(new Object[]{originTag}, null, mossHandle, true, 4210, new Class[]{String.class}, String.class);
        }
        // Tag "Render" becomes "DocEditor_Render"; a null tag becomes "DocEditor_null", because
        // StringBuilder.append writes null as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("DocEditor_");
        sb.append(originTag);
        return sb.toString();
    }
}
