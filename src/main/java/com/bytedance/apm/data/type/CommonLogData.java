/*
 * Writes a caller's JSON object as one log line, adding its log type and whether it is important.
 */
package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A free-form log with its type name; important logs are marked as such.
 */
public class CommonLogData implements ILogData {
    private final String logType;
    private final JSONObject data;
    private final boolean important;

    public CommonLogData(String logType, JSONObject data, boolean important) {
        this.logType = logType;
        this.data = data;
        this.important = important;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // The data is copied through its text so the caller's object stays unchanged; "log_type"
        // and "is_important" replace any same-named data keys, and null data gives only these two
        // keys.
        JSONObject json = data != null ? new JSONObject(data.toString()) : new JSONObject();
        json.put("log_type", logType);
        json.put("is_important", important);
        return json;
    }
}
