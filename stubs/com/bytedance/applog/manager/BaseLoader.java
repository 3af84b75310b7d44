package com.bytedance.applog.manager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app log library's header loader: fills its part of the device header.
 */
public abstract class BaseLoader {
    /** Whether the header waits for this loader, and whether it fills again on each request. */
    protected BaseLoader(boolean required, boolean refresh) {
    }

    public abstract boolean fillDeviceParams(JSONObject header) throws JSONException, SecurityException;
}
