/*
 * Holds one user as fastjson reads it from a v1 passport answer. Every field is bound to the
 * snake_case key named in its annotation rather than to the Java name. Missing keys leave the
 * strings null and the two flags false. It is Serializable, so a whole user can be stored or
 * passed on, together with its session string.
 */
package com.ss.lark.signinsdk.v1.http.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user of a contact, as the v1 passport answers list them.
 */
public class UserModel implements java.io.Serializable {
    @JSONField(name = "user_id")
    private String userId;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "en_name")
    private String enName;
    /**
     * The avatar can come as a url, as a key, or as both. Each is kept exactly as the server sent
     * it.
     */
    @JSONField(name = "avatar_url")
    private String avatarUrl;
    @JSONField(name = "avatar_key")
    private String avatarKey;
    @JSONField(name = "tenant_id")
    private String tenantId;
    /**
     * Read from user_env and kept as an opaque string.
     */
    @JSONField(name = "user_env")
    private String userEnv;
    /**
     * The session string that belongs to this user, taken from the answer's session key.
     */
    @JSONField(name = "session")
    private String session;
    @JSONField(name = "contact_point")
    private String contactPoint;
    /**
     * A primitive flag, so an answer without active reads as false, not as unknown.
     */
    @JSONField(name = "active")
    private boolean active;
    /**
     * Like active, this defaults to false when the key is absent.
     */
    @JSONField(name = "frozen")
    private boolean frozen;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserEnv() {
        return userEnv;
    }

    public void setUserEnv(String userEnv) {
        this.userEnv = userEnv;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getContactPoint() {
        return contactPoint;
    }

    public void setContactPoint(String contactPoint) {
        this.contactPoint = contactPoint;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }
}
