package com.ss.video.rtc.base.utils;

import com.google.gson.Gson;

/** Turns the engine's report objects into JSON text. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        if (object instanceof org.json.JSONObject || object instanceof org.json.JSONArray) {
            return object.toString();
        }
        return GSON.toJson(object);
    }
}
