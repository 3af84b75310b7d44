/*
 * Writes an exception report as a log line whose log type is the error type name.
 */
package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An exception report: the error type name and its details.
 */
public class ExceptionLogData implements ILogData {
    private final String errorType;
    private final JSONObject data;

    public ExceptionLogData(String errorType, JSONObject data) {
        this.errorType = errorType;
        this.data = data;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // The details are copied through their text, and any "log_type" already in them is
        // replaced by the error type.
        JSONObject json = data != null ? new JSONObject(data.toString()) : new JSONObject();
        json.put("log_type", errorType);
        return json;
    }
}
