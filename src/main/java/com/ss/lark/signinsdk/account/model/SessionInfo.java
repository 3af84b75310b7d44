/*
 * Holds a session value for one service host, plus the name the session is stored under. It
 * implements Serializable so it can be serialized with standard Java serialization.
 */
package com.ss.lark.signinsdk.account.model;

import java.io.Serializable;

/**
 * 服务域名session信息
 */

public class SessionInfo implements Serializable{
    private String hostUrl;
    private String sessionName;
    private String session;
    public SessionInfo(String hostUrl, String sessionName, String session){
        this.hostUrl = hostUrl;
        this.sessionName = sessionName;
        this.session = session;
    }

    /**
     * sessionName is left null here, so callers of getSessionName must handle null when this
     * constructor was used.
     */
    public SessionInfo(String hostUrl, String session) {
        this.hostUrl = hostUrl;
        this.session = session;
    }

    public SessionInfo() {
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
