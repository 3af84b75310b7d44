/*
 * Holds a signed-in account: its contact point, main session, logout token, password flag, user
 * profile, and a map from host to per-host session. The constructors copy sessions from the
 * HTTP-layer SessionInfo type into the model SessionInfo type, with the map key becoming the host
 * URL.
 */
package com.ss.lark.signinsdk.account.model;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UserAccount extends BaseModel {
    private String contactPoint;
    private String session;
    /**
     * Starts as an empty HashMap, so getSessionMap returns non-null unless setSessionMap(null) is
     * called. The getter hands out the live map, so changes the caller makes to it change this
     * account.
     */
    private Map<String, SessionInfo> sessionMap = new HashMap<>();
    private User user;
    private @Nullable String logoutToken;

    /**
     * Defaults to true unless setHasPwd changes it.
     */
    private boolean hasPwd = true;

    public UserAccount(String contactPoint, String session, Map<String, com.ss.lark.signinsdk.v1.http.account.SessionInfo> map) {
        this.contactPoint = contactPoint;
        this.session = session;
        attachAdditionSessions(map);
    }

    public UserAccount() {

    }

    public UserAccount(String contactPoint, String session) {
        // Passing a null map leaves sessionMap empty.
        this(contactPoint, session, null);
    }

    /**
     * A null map does nothing, and entries whose value is null are skipped. Each key is used both
     * as the map key and as the new SessionInfo's hostUrl, together with the raw entry's name and
     * value. Converted entries are added with put, so any existing entry for the same host is
     * overwritten.
     */
    private void attachAdditionSessions(final Map<String, com.ss.lark.signinsdk.v1.http.account.SessionInfo> sessionInfoMap) {
        if (sessionInfoMap == null) {
            return;
        }
        for (final String key : sessionInfoMap.keySet()) {
            final com.ss.lark.signinsdk.v1.http.account.SessionInfo rawInfo = sessionInfoMap.get(key);
            if (rawInfo != null) {
                final SessionInfo newinfo = new SessionInfo(key, rawInfo.getName(), rawInfo.getValue());
                sessionMap.put(key, newinfo);
            }
        }
    }

    public String getContactPoint() {
        return contactPoint;
    }

    public void setContactPoint(String contactPoint) {
        this.contactPoint = contactPoint;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Map<String, SessionInfo> getSessionMap() {
        return sessionMap;
    }

    public void setSessionMap(Map<String, SessionInfo> sessionMap) {
        this.sessionMap = sessionMap;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public @Nullable String getLogoutToken() {
        return logoutToken;
    }

    public void setLogoutToken(@Nullable String logoutToken) {
        this.logoutToken = logoutToken;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }
}
