/*
 * Reads and writes the SDK's single private preferences file. getPerformanceConfigs copies out its
 * integer entries, and the sensor pair keeps one flag that is false until setSensorDataUploaded
 * stores true.
 */
package com.ss.android.medialib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The video SDK's preferences: its performance settings and whether the sensor sample was sent. */
public final class SharedPrefUtil {
    private static final String PREFS = "medialib_performance";
    private static final String KEY_SENSOR_UPLOADED = "sensor_data_uploaded";

    /** Every integer setting stored, by name. */
    public static Map<String, Integer> getPerformanceConfigs(Context context) {
        // Entries of other types, such as the boolean sensor flag, are skipped, so a file with no
        // integers yields an empty map.
        Map<String, Integer> configs = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                configs.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
        return configs;
    }

    public static boolean isSensorDataUploaded(Context context) {
        return prefs(context).getBoolean(KEY_SENSOR_UPLOADED, false);
    }

    public static void setSensorDataUploaded(Context context) {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate isSensorDataUploaded already sees true.
        prefs(context).edit().putBoolean(KEY_SENSOR_UPLOADED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private SharedPrefUtil() {
    }
}
