/*
 * Holds one user's entry within a tenant: identity, display names, avatar, tenant identifiers, a
 * badge count and flags. It can be built from all thirteen values or copied from another instance.
 * After construction only badgeCount, userEnv and tenantTag can be changed, because only those
 * three fields have setters.
 */
package com.ss.lark.signinsdk.account.model;

public class TenantInfo {
    private String userId;
    private String userName;
    private String userNameEn;
    private String avatarUrl;
    private String tenantId;
    private String tenantName;
    private String tenantCode;
    private String chatterAvatarKey;
    private int badgeCount;
    /**
     * Starts as false. It is then overwritten by whichever constructor runs, since both of them
     * assign it.
     */
    private boolean isCurrentUser = false;
    private boolean isToCUnRegistered;
    private String userEnv;
    private int tenantTag;

    /**
     * Copies every field one by one, so the copy's badgeCount, userEnv and tenantTag can later
     * change without affecting the source. A null info throws NullPointerException on the first
     * field read.
     */
    public TenantInfo(TenantInfo info) {
        userId = info.userId;
        userName = info.userName;
        userNameEn = info.userNameEn;
        tenantId = info.tenantId;
        tenantName = info.tenantName;
        tenantCode = info.tenantCode;
        chatterAvatarKey = info.chatterAvatarKey;
        avatarUrl = info.avatarUrl;
        badgeCount = info.badgeCount;
        isCurrentUser = info.isCurrentUser;
        isToCUnRegistered = info.isToCUnRegistered;
        userEnv = info.userEnv;
        tenantTag = info.tenantTag;
    }

    /**
     * In the parameter list, chatterAvatarKey comes before avatarUrl, which is not the order of
     * the fields. Both are Strings, so swapped arguments still compile and silently store the
     * wrong values.
     */
    public TenantInfo(String userId, String userName, String userNameEn, String tenantId, String tenantName, String tenantCode,
                      String chatterAvatarKey, String avatarUrl, int badgeCount, boolean isCurrentUser, boolean isToCUnRegistered,
                      String userEnv, int tenantTag) {
        this.userId = userId;
        this.userName = userName;
        this.userNameEn = userNameEn;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.tenantCode = tenantCode;
        this.chatterAvatarKey = chatterAvatarKey;
        this.avatarUrl = avatarUrl;
        this.badgeCount = badgeCount;
        this.isCurrentUser = isCurrentUser;
        this.isToCUnRegistered = isToCUnRegistered;
        this.userEnv = userEnv;
        this.tenantTag = tenantTag;
    }

    public String getUserId() {
        return userId;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public boolean isToCUnRegistered() {
        return isToCUnRegistered;
    }

    public String getChatterAvatarKey() {
        return chatterAvatarKey;
    }

    public String getUserEnv() {
        return userEnv;
    }

    public void setUserEnv(String userEnv) {
        this.userEnv = userEnv;
    }

    public int getTenantTag() {
        return tenantTag;
    }

    public void setTenantTag(int tenantTag) {
        this.tenantTag = tenantTag;
    }

    /**
     * Prints only userId, tenantId, tenantName, userEnv and tenantTag. The int tenantTag is
     * wrapped in quotes like the string fields, so the output looks like tenantTag='2'.
     */
    @Override
    public String toString() {
        return "TenantInfo{" +
                "userId='" + userId + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", userEnv='" + userEnv + '\'' +
                ", tenantTag='" + tenantTag + '\'' +
                '}';
    }
}
