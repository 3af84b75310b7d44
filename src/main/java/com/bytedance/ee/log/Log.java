/*
 * Static logging facade that forwards info, error, debug and warn calls to the delegate Log class
 * in com.ss.android.lark.log, with a fixed prefix put in front of each tag. Every method first
 * passes its arguments, the shared moss field, a per-method int id and its parameter and return
 * types to MossProxy.iS. If that returns true, the same values go to MossProxy.aD and the method
 * returns without doing its own work. Otherwise the normal body runs, and the three shorter error
 * overloads step down to the four-argument one.
 */
package com.bytedance.ee.log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Log {

    /**
     * Shared by every method here and passed, together with each call's arguments and id, to both
     * MossProxy.iS and MossProxy.aD.
     */
    public static IMoss moss;

    /**
     * Prepended by withTagPrefix with no separator, so for tag net the delegate receives this
     * prefix immediately followed by net.
     */
    private static String tagPrefix = "Bear_";

    public static void info(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 4265, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 4265, new Class[]{String.class, String.class}, void.class);
            return;
        }
        com.ss.android.lark.log.Log.i(withTagPrefix(tag), msg);
    }

    public static void error(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 4262, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 4262, new Class[]{String.class, String.class}, void.class);
            return;
        }
        // Steps down the overload chain: error(tag, msg) becomes error(tag, msg, null), which
        // becomes error(tag, msg, null, false), and each level runs its own MossProxy check under
        // its own id.
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (MossProxy.iS(new Object[]{tag, msg, throwable}, null, moss, true, 4263,
                new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, throwable}, null, moss, true, 4263,
                    new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        error(tag, msg, throwable, false);
    }

    public static void error(String tag, String msg, Throwable throwable, boolean reportAsProbe) {
        // In the argument array the boolean is carried as a Byte of 1 or 0, while the type array
        // still lists boolean.class.
        if (MossProxy.iS(new Object[]{tag, msg, throwable, new Byte(reportAsProbe ? (byte) 1 : (byte) 0)}, null, moss, true, 4264,
                new Class[]{String.class, String.class, Throwable.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, throwable, new Byte(reportAsProbe ? (byte) 1 : (byte) 0)}, null, moss, true, 4264,
                    new Class[]{String.class, String.class, Throwable.class, boolean.class}, void.class);
            return;
        }
        com.ss.android.lark.log.Log.e(withTagPrefix(tag), msg, throwable, reportAsProbe);
    }

    public static void debug(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 4269, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 4269, new Class[]{String.class, String.class}, void.class);
            return;
        }
        com.ss.android.lark.log.Log.d(withTagPrefix(tag), msg);
    }

    public static void warn(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 4271, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 4271, new Class[]{String.class, String.class}, void.class);
            return;
        }
        com.ss.android.lark.log.Log.w(withTagPrefix(tag), msg);
    }

    private static String withTagPrefix(String tag) {
        if (MossProxy.iS(new Object[]{tag}, null, moss, true, 4277, new Class[]{String.class}, String.class)) {
            // Unlike the void methods, this one returns the String that MossProxy.aD gives back
            // when the check is true.
            return (String) MossProxy.aD(new Object[]{tag}, null, moss, true, 4277, new Class[]{String.class}, String.class);
        }
        // Plain string concatenation, so a null tag becomes the prefix followed by the text null.
        return tagPrefix + tag;
    }
}
