package com.ss.android.lark.statistics.entity;

import org.json.JSONObject;

/**
 * One statistics event as it was sent: its name, its parameters and how the sending ended.
 */
public class HitPointEntity {
    public enum StatusCode {
        SUCCESS,
        NOT_CHANGED,
        FAILED
    }

    private String event;
    private JSONObject params;
    private StatusCode statusCode;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }
}
