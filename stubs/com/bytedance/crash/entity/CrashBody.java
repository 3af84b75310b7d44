// Stand-in for the crash SDK (the maker's, not in the tree): a report, one JSON object.
package com.bytedance.crash.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashBody {
    private final JSONObject json = new JSONObject();

    public CrashBody a(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JSONObject getJson() {
        return json;
    }
}
