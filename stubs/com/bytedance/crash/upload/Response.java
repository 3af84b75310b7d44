// Stand-in for the crash SDK (the maker's, not in the tree): the crash server's answer to an upload.
package com.bytedance.crash.upload;

import org.json.JSONObject;

public final class Response {
    private final int code;
    private final JSONObject json;

    Response(int code, JSONObject json) {
        this.code = code;
        this.json = json;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    /** The server took the reports: its answer says "success". */
    public boolean isAccepted() {
        return json != null && "success".equals(json.optString("message"));
    }

    public JSONObject getJson() {
        return json;
    }
}
