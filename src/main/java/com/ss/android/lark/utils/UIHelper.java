/*
 * Resource and string helpers bound to the context that UtilsDependency supplies. Every
 * mustacheFormat overload ends in the (String, Map) form. That form renders {{key}} placeholders
 * with the Mustache library and returns the raw template on any failure.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.samskivert.mustache.Mustache;
import com.ss.android.lark.log.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Resources of the app context and the {{key}} templates of its strings.
 */
public class UIHelper {
    private static final String TAG = "UIHelper";

    public static Context getContext() {
        // This is null until UtilsDependency.setDependency has run, so the helpers below that use
        // it would then throw NullPointerException.
        return UtilsDependency.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static String getAppName() {
        Context context = getContext();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        // An app without a label yields "" rather than null.
        return label == null ? "" : label.toString();
    }

    public static int getWindowWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm == null) {
            // Without a window manager, the width comes from the resources' display metrics
            // instead.
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String mustacheFormat(int resId) {
        // The empty map still runs the template, so every placeholder is replaced by "".
        return mustacheFormat(getString(resId), new HashMap<String, String>());
    }

    public static String mustacheFormat(int resId, String key, String value) {
        return mustacheFormat(getString(resId), key, value);
    }

    public static String mustacheFormat(int resId, Map<String, ?> map) {
        return mustacheFormat(getString(resId), map);
    }

    /**
     * Key and value pairs in turn, e.g. {"name", "Ann", "count", 2}.
     */
    public static String mustacheFormat(int resId, Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments in pairs, and a trailing unpaired key is ignored: ("name", "Ann",
        // "count") yields only name=Ann.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Keys go through String.valueOf, so a null key becomes "null".
            map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return mustacheFormat(getString(resId), map);
    }

    public static String mustacheFormat(Context context, int resId, String key, String value) {
        return mustacheFormat(context.getString(resId), key, value);
    }

    public static String mustacheFormat(Context context, String origin, String key, String value) {
        return mustacheFormat(origin, key, value);
    }

    public static String mustacheFormat(String origin, String key, String value) {
        // A null key or value returns the template with its placeholders left in place.
        if (key == null || value == null) {
            return origin;
        }
        Map<String, String> map = new HashMap<>(1);
        map.put(key, value);
        return mustacheFormat(origin, map);
    }

    public static String mustacheFormat(String original, Map<String, ?> map) {
        // An empty or null template, or a null map, is returned as it is.
        if (TextUtils.isEmpty(original) || map == null) {
            return original;
        }
        try {
            // HTML escaping is off, so values appear literally. defaultValue("") renders missing
            // keys as empty: "Hi {{name}}" with no name gives "Hi ".
            return Mustache.compiler().escapeHTML(false).defaultValue("").compile(original).execute(map);
        } catch (Exception e) {
            // A template that fails to compile or render is logged and returned unchanged.
            Log.e(TAG, e.getMessage());
            return original;
        }
    }
}
