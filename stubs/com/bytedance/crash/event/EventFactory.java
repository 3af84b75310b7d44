// Stand-in for the crash SDK (the maker's, not in the tree): reads an event back from its file.
package com.bytedance.crash.event;

import com.bytedance.crash.util.FileUtils;

import org.json.JSONObject;

public final class EventFactory {
    private EventFactory() {
    }

    /** The event in the file, or null when it can't be read. */
    public static Event fromFile(String path) {
        try {
            JSONObject json = new JSONObject(FileUtils.readFile(path));
            Event event = new Event();
            event.crashType = json.optString("crash_type", null);
            event.event = json.optString("event", null);
            event.eventTime = json.optLong("event_time");
            event.uuid = json.optString("uuid", null);
            return event;
        } catch (Exception e) {
            return null;
        }
    }
}
