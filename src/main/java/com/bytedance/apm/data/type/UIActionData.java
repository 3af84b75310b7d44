/*
 * Writes a page or UI action as a "ui_action" log line, with the extra fields at the top level
 * next to the action, page and event context.
 */
package com.bytedance.apm.data.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page or UI action: its category, name, event values and extra fields.
 */
public class UIActionData implements ILogData {
    private final String category;
    private final String name;
    private final JSONObject event;
    private final JSONObject extra;

    public UIActionData(String category, String name, JSONObject event, JSONObject extra) {
        this.category = category;
        this.name = name;
        this.event = event;
        this.extra = extra;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Extras are copied through their text and form the base, so "log_type", "action", "page"
        // and "context" replace any extra key with the same name.
        JSONObject json = extra != null ? new JSONObject(extra.toString()) : new JSONObject();
        json.put("log_type", "ui_action");
        json.put("action", category);
        json.put("page", name);
        json.put("context", event);
        return json;
    }
}
