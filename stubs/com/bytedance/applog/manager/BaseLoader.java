package com.bytedance.applog.manager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app log library's header loader: fills its part of the device header.
 */
public abstract class BaseLoader {
    /** Whether the header waits for this loader, and whether it fills again on each request. */
    final boolean required;
    final boolean refresh;

    protected BaseLoader(boolean required, boolean refresh) {
        this.required = required;
        this.refresh = refresh;
    }

    public abstract boolean fillDeviceParams(JSONObject header) throws JSONException, SecurityException;
}
