/*
 * Plain mutable holder with one getter and setter per field and no logic or validation. Every
 * String and the session map start as null and hasPwd starts false. Setters accept any value, null
 * included.
 */
package com.ss.android.lark.login.dto;

import com.ss.lark.signinsdk.account.model.SessionInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * The logged-in user as the app keeps it: who, which team, and the sessions. It is stored as
 * JSON, so every field has its getter and setter.
 */
public class LoginInfo implements Serializable {
    /**
     * Serializable with no explicit serialVersionUID, so Java derives one from the class shape;
     * adding, removing or retyping a field changes it, and instances serialized before that no
     * longer deserialize.
     */
    private String userId;
    private String userName;
    /**
     * Kept separately from userName; neither getter falls back to the other when its own field is
     * null.
     */
    private String userNameEn;
    private String avatarKey;
    private String avatarUrl;
    private String tenantId;
    private String tenantName;
    private String tenantCode;
    private String tenantIconUrl;
    private String contactPoint;
    /**
     * A single session string kept beside the map below; nothing here keeps the two in step, so
     * setting one leaves the other as it was.
     */
    private String session;
    /**
     * Stored by reference with no copy, so changes to a map after it is passed to
     * setSessionInfoMap, or to the map getSessionInfoMap returns, show up in this object.
     */
    private Map<String, SessionInfo> sessionInfoMap;
    /**
     * Primitive, so an unset value reads as false rather than null.
     */
    private boolean hasPwd;
    private String idpType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantIconUrl() {
        return tenantIconUrl;
    }

    public void setTenantIconUrl(String tenantIconUrl) {
        this.tenantIconUrl = tenantIconUrl;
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

    public Map<String, SessionInfo> getSessionInfoMap() {
        return sessionInfoMap;
    }

    public void setSessionInfoMap(Map<String, SessionInfo> sessionInfoMap) {
        this.sessionInfoMap = sessionInfoMap;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getIdpType() {
        return idpType;
    }

    public void setIdpType(String idpType) {
        this.idpType = idpType;
    }
}
