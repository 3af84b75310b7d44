package com.bytedance.applog.store;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app log library's page record: a page start (duration -1) or end.
 */
public class Page implements Cloneable {
    public String name;
    public long timestamp;
    public long duration;
    public String referrer;
    public int back;

    public Object copy() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("page_key", name).put("local_time_ms", timestamp).put("duration", duration)
                .put("refer_page_key", referrer).put("is_back", back);
    }
}
