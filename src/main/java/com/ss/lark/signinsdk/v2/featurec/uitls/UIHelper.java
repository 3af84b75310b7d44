/*
 * Fills mustache-style placeholders in text with values. The Mustache compiler has HTML escaping
 * turned off, so values go in verbatim. The four overloads take either a string resource or a
 * literal template, and either a whole map or one key/value pair wrapped in a one-entry map. On
 * missing input each returns the template unchanged. Three of them also catch any template error,
 * log it under TAG and return the template as it was.
 */
package com.ss.lark.signinsdk.v2.featurec.uitls;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.samskivert.mustache.Mustache;
import com.ss.lark.signinsdk.util.CollectionUtils;
import com.ss.lark.signinsdk.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class UIHelper {
    public static IMoss changeQuickRedirect;

    private static final String TAG = "UIHelper";


    /**
     * Loads the template through UIUtils.getString. An empty template or empty map returns the
     * text untouched. Here a Mustache compile or execute exception is not caught and reaches the
     * caller.
     */
    public static String mustacheFormat(Context context, int resId,
                                        Map<String, String> map) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId), map}, null, changeQuickRedirect, true, 48223, new Class[]{Context.class, Integer.TYPE, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Integer(resId), map}, null, changeQuickRedirect, true, 48223, new Class[]{Context.class, Integer.TYPE, Map.class}, String.class);
        }
        String original = UIUtils.getString(context, resId);
        if (TextUtils.isEmpty(original) || CollectionUtils.isEmpty(map)) {
            return original;
        }
        // escapeHTML(false) keeps characters such as & and < in values as typed instead of turning
        // them into entities.
        return Mustache.compiler()
                .escapeHTML(false)
                .compile(original)
                .execute(map);
    }

    /**
     * A null key or value skips formatting. Example: origin "Hi {{name}}", key "name", value "Ann"
     * yields "Hi Ann".
     */
    public static String mustacheFormat(Context context, String origin, String key,
                                        String value) {
        if (MossProxy.iS(new Object[]{context, origin, key, value}, null, changeQuickRedirect, true, 48224, new Class[]{Context.class, String.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, origin, key, value}, null, changeQuickRedirect, true, 48224, new Class[]{Context.class, String.class, String.class, String.class}, String.class);
        }
        if (key == null || value == null) {
            return origin;
        }
        Map<String, String> map = new HashMap<>(1);
        map.put(key, value);
        // Template errors, such as a malformed tag, are logged and origin is returned rather than
        // thrown.
        try {
            return Mustache.compiler()
                    .escapeHTML(false)
                    .compile(origin)
                    .execute(map);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return origin;
        }
    }

    /**
     * Takes the template directly instead of a resource id, and catches errors. A null or empty
     * original, or an empty map, is returned as is.
     */
    public static String mustacheFormat(String original, Map<String, String> map) {
        if (MossProxy.iS(new Object[]{original, map}, null, changeQuickRedirect, true, 48225, new Class[]{String.class, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{original, map}, null, changeQuickRedirect, true, 48225, new Class[]{String.class, Map.class}, String.class);
        }
        if (TextUtils.isEmpty(original) || CollectionUtils.isEmpty(map)) {
            return original;
        }
        try {
            return Mustache.compiler()
                    .escapeHTML(false)
                    .compile(original)
                    .execute(map);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return original;
        }
    }

    /**
     * Single-pair form without a context. It returns origin on a null key or value, or on any
     * Mustache error.
     */
    public static String mustacheFormat(String origin, String key, String value) {
        if (MossProxy.iS(new Object[]{origin, key, value}, null, changeQuickRedirect, true, 48226, new Class[]{String.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{origin, key, value}, null, changeQuickRedirect, true, 48226, new Class[]{String.class, String.class, String.class}, String.class);
        }
        if (key == null || value == null) {
            return origin;
        }
        Map<String, String> map = new HashMap<>(1);
        map.put(key, value);
        try {
            return Mustache.compiler()
                    .escapeHTML(false)
                    .compile(origin)
                    .execute(map);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return origin;
        }
    }

}
