/*
 * Carries one log record from LogManager to its appenders. Level, category, tag and message come
 * from the constructor, and the extras map collects key-value pairs. The constructor and addExtras
 * copy the given entries into the entry's own HashMap, so later changes to the caller's map do not
 * reach the entry. toJson serialises only the extras, not the other fields.
 */
package com.ss.android.lark.log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEntry {
    public static IMoss mossInstance;
    public String category;
    public Map<String, String> extras;
    public int level;
    public String message;
    public String methodName;
    public String processName;
    public String tag;
    public String threadName;
    public String traceId;
    public long timestamp;
    public int lineNumber;
    public int processId;

    public LogEntry(int level, String category, String tag, String message, Map<String, String> map) {
        // timestamp, lineNumber and processId start at -1 rather than 0. The constructor sets none
        // of the other fields, and methodName, processName, threadName and traceId stay null.
        this.timestamp = -1;
        this.lineNumber = -1;
        this.processId = -1;
        this.extras = new HashMap<>();
        this.level = level;
        this.category = category;
        this.tag = tag;
        this.message = message;
        if (map != null) {
            this.extras.putAll(map);
        }
    }

    public void addExtras(Map<String, String> map) {
        if (MossProxy.iS(new Object[]{map}, this, mossInstance, false, 13962, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, mossInstance, false, 13962, new Class[]{Map.class}, Void.TYPE);
        } else if (map != null) {
            // A key that is already present takes the new map's value. A null map is ignored.
            this.extras.putAll(map);
        }
    }

    public String toJson() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 13963, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossInstance, false, 13963, new Class[0], String.class);
        }
        // Key order follows HashMap iteration, so it is not stable. For example, extras {uid=7}
        // give {"uid":"7"}.
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }
}
