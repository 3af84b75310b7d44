/*
 * Serializable holder of a token and a map of SessionInfo values keyed by string.
 */
package com.ss.android.lark.login.dto;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.account.model.SessionInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SessionResult implements Serializable {

    public static IMoss changeQuickRedirect;
    String token;
    /**
     * The no-arg constructor leaves this as an empty HashMap. The two-arg constructor and the
     * setter store the given map reference itself, so it may be null or shared with the caller.
     */
    Map<String, SessionInfo> sessionInfoMap = new HashMap<>();

    public SessionResult(String token, Map<String, SessionInfo> sessionInfoMap) {
        this.token = token;
        this.sessionInfoMap = sessionInfoMap;
    }

    public SessionResult() {

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Map<String, SessionInfo> getSessionInfoMap() {
        return sessionInfoMap;
    }

    public void setSessionInfoMap(Map<String, SessionInfo> sessionInfoMap) {
        this.sessionInfoMap = sessionInfoMap;
    }
}
