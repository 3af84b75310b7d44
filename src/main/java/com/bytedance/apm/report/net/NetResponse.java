package com.bytedance.apm.report.net;

import org.json.JSONObject;

/**
 * The collector's answer to one send: its HTTP status and JSON body.
 */
public class NetResponse {
    public final int statusCode;
    public final JSONObject body;

    public NetResponse(int statusCode, JSONObject body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
