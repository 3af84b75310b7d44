/*
 * getString treats a JSON null like an absent key and gives the default, not the text "null".
 * getBoolean goes to optBoolean, which gives the default for any value that is neither a boolean
 * nor the text true or false.
 */
package com.norriren.component.dybrid.h5core.utils;

import org.json.JSONObject;

/**
 * Reads the parameters of an H5 event, with defaults for absent keys.
 */
public class H5Utils {
    public static String getString(JSONObject params, String key) {
        return getString(params, key, "");
    }

    public static String getString(JSONObject params, String key, String defaultValue) {
        if (params == null || key == null || !params.has(key) || params.isNull(key)) {
            return defaultValue;
        }
        return params.optString(key, defaultValue);
    }

    public static boolean getBoolean(JSONObject params, String key, boolean defaultValue) {
        if (params == null || key == null || !params.has(key)) {
            return defaultValue;
        }
        return params.optBoolean(key, defaultValue);
    }
}
