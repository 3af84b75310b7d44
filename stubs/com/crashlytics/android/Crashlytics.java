// Stand-in for the Crashlytics crash-reporting service (not served, not rebuilt): keeps the keys in memory and logs the exceptions locally.
package com.crashlytics.android;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Crashlytics {
    private static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    /**
     * Writes to logcat only, unlike Crashlytics, which records the non-fatal and later sends it to
     * its service.
     */
    public static void logException(Throwable th) {
        Log.e("Crashlytics", "non-fatal, keys " + KEYS, th);
    }

    public static void setString(String key, String value) {
        put(key, value);
    }

    public static void setBool(String key, boolean value) {
        put(key, value);
    }

    public static void setUserIdentifier(String id) {
        put("user_identifier", id);
    }

    public static void setUserName(String name) {
        put("user_name", name);
    }

    public static void setUserEmail(String email) {
        put("user_email", email);
    }

    private static void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            KEYS.remove(key);
        } else {
            KEYS.put(key, value);
        }
    }
}
