// Stand-in for the crash SDK (the maker's, not in the tree): one client event of the crash SDK, as EventMonitor keeps it.
package com.bytedance.crash.event;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    public String crashType;
    public String event;
    public long eventTime;
    public String uuid;

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("crash_type", crashType);
            json.put("event", event);
            json.put("event_time", eventTime);
            json.put("uuid", uuid);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
