/*
 * Writes a service monitor record as a "service_monitor" log line: the service name and status sit
 * at the top level and the four JSON objects sit nested under their own keys.
 */
package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service monitor record: the service name, its status code, and data, metric, category and extra
 * objects (any may be null).
 */
public class ServiceMonitorData implements ILogData {
    private final String serviceName;
    private final int status;
    private final JSONObject data;
    private final JSONObject metric;
    private final JSONObject category;
    private final JSONObject extra;

    public ServiceMonitorData(String serviceName, int status, JSONObject data, JSONObject metric,
                              JSONObject category, JSONObject extra) {
        this.serviceName = serviceName;
        this.status = status;
        this.data = data;
        this.metric = metric;
        this.category = category;
        this.extra = extra;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("log_type", "service_monitor");
        json.put("service", serviceName);
        json.put("status", status);
        // The data object goes under "value", not "data"; as with the three keys after it, a null
        // object leaves the key out because org.json's put removes a key given null.
        json.put("value", data);
        json.put("metric", metric);
        json.put("category", category);
        json.put("extra", extra);
        return json;
    }
}
