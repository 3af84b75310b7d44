package com.norriren.component.dybrid.h5api.api;

import org.json.JSONObject;

/**
 * Receives the result that a plugin sends for an event.
 */
public interface H5CallBack {
    void onCallBack(JSONObject result);
}
