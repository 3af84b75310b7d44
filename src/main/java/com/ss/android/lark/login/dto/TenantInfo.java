/*
 * Describes one tenant user the login module can switch to. The constructor sets twelve fields;
 * tenantCode and avatarUrl are not among its arguments, so they stay null until their setters run.
 * Only tenantCode and avatarUrl can change after construction.
 */
package com.ss.android.lark.login.dto;

/**
 * A tenant user that the login module can switch to: the user, the tenant and the env it lives in.
 */
public class TenantInfo {
    private String userId;
    private String name;
    private String enName;
    private String tenantId;
    private String tenantName;
    private String userAlias;
    private String avatarKey;
    private String tenantIcon;
    private int badgeCount;
    private boolean current;
    private boolean customer;
    private String userEnv;
    private String tenantCode;
    private String avatarUrl;

    public TenantInfo(String userId, String name, String enName, String tenantId, String tenantName,
                      String userAlias, String avatarKey, String tenantIcon, int badgeCount,
                      boolean current, boolean customer, String userEnv) {
        this.userId = userId;
        this.name = name;
        this.enName = enName;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.userAlias = userAlias;
        this.avatarKey = avatarKey;
        this.tenantIcon = tenantIcon;
        this.badgeCount = badgeCount;
        this.current = current;
        this.customer = customer;
        this.userEnv = userEnv;
    }

    /**
     * The id of the user to switch to.
     */
    public String getId() {
        // Returns the same userId as getUserId below, so the two are interchangeable.
        return userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    /**
     * Null unless setTenantCode was called after construction.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Null unless setAvatarUrl was called after construction.
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The env of that user.
     */
    public String getEnvName() {
        // Backed by the userEnv constructor argument; there is no setter, so it is fixed for the
        // life of the object.
        return userEnv;
    }
}
