/*
 * Builds one JSON object of string fields through a chained builder and wraps it; toJson returns
 * that same object, not a copy.
 */
package com.ss.android.vc.common.log.paint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One monitor log line: which component talked to which, about what, at what level, in which
 * meeting.
 */
public class PaintParams {
    private final JSONObject json;

    private PaintParams(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static class Builder {
        /**
         * build hands this very object to the params, so builder calls made after build change
         * params already built.
         */
        private final JSONObject json = new JSONObject();

        private Builder put(String key, String value) {
            try {
                // org.json's put with a null value removes the key, so a null field is left out of
                // the line rather than written as null.
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder from(String from) {
            return put("from", from);
        }

        public Builder to(String to) {
            return put("to", to);
        }

        public Builder actionName(String actionName) {
            return put("action_name", actionName);
        }

        public Builder logContent(String content) {
            return put("log_content", content);
        }

        public Builder logLevel(String level) {
            return put("log_level", level);
        }

        public Builder conferenceId(String conferenceId) {
            return put("conference_id", conferenceId);
        }

        public PaintParams build() {
            return new PaintParams(json);
        }
    }
}
