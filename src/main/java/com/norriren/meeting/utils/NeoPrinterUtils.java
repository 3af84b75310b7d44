/*
 * Turns exceptions and objects into text for logging, with debug-only variants. toJson serializes
 * with fastjson and returns "{}" for null. toJsonIfDebug and logIfDebug are gated on
 * DevEnvUtil.isDebuggable for the app base context. logJson wraps the JSON under the object's
 * canonical class name and splits long output across several Log.i calls. Each method first defers
 * to MossProxy.aD when MossProxy.iS returns true.
 */
package com.norriren.meeting.utils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.ss.android.lark.log.Log;
import com.ss.android.util.DevEnvUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class NeoPrinterUtils {
    public static IMoss mossRedirect;

    /**
     * Captures the full trace, including any causes, by printing into a StringWriter; a null
     * exception yields "{}" rather than an empty string.
     */
    public static String getStackTrace(Exception e) {
        if (MossProxy.iS(new Object[]{e}, null, mossRedirect, true, 10718, new Class[]{Exception.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{e}, null, mossRedirect, true, 10718, new Class[]{Exception.class}, String.class);
        }
        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return sw.toString();
        }
        return "{}";
    }

    public static String toJson(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, null, mossRedirect, true, 10719, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{obj}, null, mossRedirect, true, 10719, new Class[]{Object.class}, String.class);
        }
        if (obj != null) {
            return JSON.toJSONString(obj);
        }
        return "{}";
    }

    public static String toJsonIfDebug(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, null, mossRedirect, true, 10720, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{obj}, null, mossRedirect, true, 10720, new Class[]{Object.class}, String.class);
        }
        // Serialization happens only when DevEnvUtil.isDebuggable returns true for the base context.
        // Otherwise obj is never serialized.
        if (DevEnvUtil.isDebuggable(NeoAppContext.getAppBaseContext())) {
            return toJson(obj);
        } else {
            return "{}";
        }
    }

    public static void logIfDebug(String tag, Object obj) {
        if (MossProxy.iS(new Object[]{tag, obj}, null, mossRedirect, true, 10721, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, obj}, null, mossRedirect, true, 10721, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        if (DevEnvUtil.isDebuggable(NeoAppContext.getAppBaseContext())) {
            logJson(tag, obj);
        }
    }

    public static void logJson(String tag, Object obj) {
        if (MossProxy.iS(new Object[]{tag, obj}, null, mossRedirect, true, 10722, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, obj}, null, mossRedirect, true, 10722, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        // A null object logs "{}" with no class-name wrapper around it.
        if (obj == null) {
            Log.i(tag, "{}");
        } else {
            // For example, an object of class a.b.Foo that serializes to {"x":1} gives
            // {"a.b.Foo":{"x":1}}; getCanonicalName returns null for anonymous or local classes,
            // so the key then reads null.
            String objJson = "{\"" + obj.getClass().getCanonicalName() + "\":" + toJson(obj) + "}";

            // A string of exactly 3000 characters falls through to the loop, which still logs it
            // as a single piece.
            if (objJson.length() < 3000) {
                Log.i(tag, objJson);
            } else {
                // long output is logged in chunks of at most 3000 characters
                for (int i = 0; i < objJson.length(); i += 3000) {
                    // Clamps the last chunk to the end of the string: a 7000-character string logs
                    // [0,3000), [3000,6000) and [6000,7000).
                    int end = objJson.length() > i + 3000 ? i + 3000 : objJson.length();
                    Log.i(tag, objJson.substring(i, end));
                }
            }
        }
    }
}
