/*
 * Writes performance values as a "performance_monitor" log line, with the type as "service" and
 * the data, extra and category objects nested under their own keys instead of merged.
 */
package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Performance values of one type and key, with extra fields and category tags.
 */
public class PerfData implements ILogData {
    private final String type;
    private final String key;
    private final JSONObject data;
    private final JSONObject extra;
    private final JSONObject category;

    public PerfData(String type, String key, JSONObject data, JSONObject extra, JSONObject category) {
        this.type = type;
        this.key = key;
        this.data = data;
        this.extra = extra;
        this.category = category;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // org.json's put removes a key when its value is null, so a null data, extra or category
        // object leaves its key out of the line.
        JSONObject json = new JSONObject();
        json.put("log_type", "performance_monitor");
        json.put("service", type);
        json.put("key", key);
        json.put("metric", data);
        json.put("extra", extra);
        json.put("category", category);
        return json;
    }
}
