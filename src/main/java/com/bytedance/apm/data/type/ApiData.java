/*
 * Holds one network request and writes it as a JSON log line, with the caller's extra fields as
 * the base and the fixed request fields put on top.
 */
package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One network request: its tag ("api_all" or "api_error"), times, url, host, method and error type.
 */
public class ApiData implements ILogData {
    private final String logType;
    private final long startTime;
    private final long endTime;
    private final String api;
    private final String host;
    private final String method;
    private final int errorType;
    private final JSONObject extra;

    public ApiData(String logType, long startTime, long endTime, String api, String host, String method,
                   int errorType, JSONObject extra) {
        this.logType = logType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.api = api;
        this.host = host;
        this.method = method;
        this.errorType = errorType;
        this.extra = extra;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // The extra object is copied through its text, so the caller's object stays unchanged, and
        // every key set below replaces an extra key of the same name.
        JSONObject json = extra != null ? new JSONObject(extra.toString()) : new JSONObject();
        json.put("log_type", logType);
        json.put("start_time", startTime);
        // The duration is the end time minus the start time, in whatever unit the two share; a
        // start of 1000 and an end of 1250 give 250.
        json.put("duration", endTime - startTime);
        json.put("uri", api);
        json.put("host", host);
        json.put("method", method);
        json.put("error_type", errorType);
        return json;
    }
}
