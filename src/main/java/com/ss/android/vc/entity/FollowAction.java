/*
 * Holds one action as an already-serialized JSON string, together with the url and shareId of the
 * document it applies to. The class only stores the JSON and never parses it.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * One action in a followed document (scroll, select...) as JSON, for followers to replay.
 */
public class FollowAction implements Serializable {
    private String actionJSON;
    private String url;
    private String shareId;

    public FollowAction() {
    }

    /**
     * Sets only the JSON; url and shareId stay null until their setters run.
     */
    public FollowAction(String actionJSON) {
        this.actionJSON = actionJSON;
    }

    public String getActionJSON() {
        return actionJSON;
    }

    public void setActionJSON(String actionJSON) {
        this.actionJSON = actionJSON;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
