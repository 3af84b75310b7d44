package com.norriren.component.dybrid.h5api.api;

import android.app.Activity;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One call into the H5 container: an action with its parameters, the node it is sent to (none: the
 * service node) and the callback that gets its result.
 */
public class H5Event {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    private final String id;
    private final String action;
    private final JSONObject param;
    private H5CoreNode target;
    private H5CallBack callBack;

    private H5Event(Builder builder) {
        this.id = "h5event_" + NEXT_ID.incrementAndGet();
        this.action = builder.action;
        this.param = builder.param != null ? builder.param : new JSONObject();
        this.target = builder.target;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }

    public H5CoreNode getTarget() {
        return target;
    }

    public void setTarget(H5CoreNode target) {
        this.target = target;
    }

    public void setCallBack(H5CallBack callBack) {
        this.callBack = callBack;
    }

    /** Hands the result to the event's callback; an event sent without one drops it. */
    public void sendResult(JSONObject result) {
        if (callBack != null) {
            callBack.onCallBack(result);
        }
    }

    public interface H5ProxyActivityListener {
        void onCreated(Activity activity, boolean created);
    }

    public static class Builder {
        private String action;
        private JSONObject param;
        private H5CoreNode target;

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder param(JSONObject param) {
            this.param = param;
            return this;
        }

        public Builder target(H5CoreNode target) {
            this.target = target;
            return this;
        }

        public H5Event build() {
            return new H5Event(this);
        }
    }
}
