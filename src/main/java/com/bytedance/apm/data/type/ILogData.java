package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One monitoring record as the pipelines send it.
 */
public interface ILogData {
    /** The record as one JSON log line, with its "log_type". */
    JSONObject toJsonObject() throws JSONException;
}
