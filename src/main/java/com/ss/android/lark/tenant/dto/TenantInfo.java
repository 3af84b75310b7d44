/*
 * Holds one account user's view of a tenant: ids, names, icon and avatar key, unread badge count,
 * whether it is the current entry or a customer entry, and its user environment. Every field is
 * set through the constructor. Only badgeCount and userEnv can change afterwards, through their
 * setters, which TenantDataCache uses to merge badge counts in place and to carry userEnv across a
 * replacement. Unless MossProxy redirects the call, toString prints only userId, tenantId,
 * tenantName and userEnv.
 */
package com.ss.android.lark.tenant.dto;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * {授权单位信息}
 */
public class TenantInfo {
    /**
     * Passed as the redirect handle to the MossProxy check in toString.
     */
    public static IMoss changeQuickRedirect;

    /**
     * 用户id
     */
    private String userId;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 授权单位名称
     */
    private String tenantName;
    /**
     * 租户上的用户名称
     */
    private String name;
    /**
     * 多语言名字
     */
    private String enName;
    /**
     * 授权单位icon
     */
    private String tenantIcon;
    /**
     * 租户内用户 名称
     */
    private String userAlias;
    /**
     * 头像key
     */
    private String avatarKey;
    /**
     * 未读数
     */
    private int badgeCount;
    /**
     * 是否是当前租户
     */
    private boolean current = false;
    /**
     * 是否是外部成员
     */
    private boolean customer;
    /**
     * 用户环境
     */
    private String userEnv;

    /**
     * The arguments run userId, name, enName and then tenantId and tenantName, which is not the
     * field order. All of these are Strings, so swapping positions compiles but silently mixes
     * names and ids. TenantPreviewPacker passes the chatter's name and English name second and
     * third.
     */
    public TenantInfo(String userId, String name, String enName, String tenantId, String tenantName,
                      String userAlias, String avatarKey, String tenantIcon, int badgeCount, boolean current, boolean customer, String userEnv) {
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

    public String getUserId() {
        return userId;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    /**
     * This is the only way badgeCount changes after construction.
     * TenantDataCache.updateBadgeCounts calls it on the cached instance in place.
     */
    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public boolean isCurrent() {
        return current;
    }

    public String getName() {
        return name;
    }

    public String getEnName(){
        return enName;
    }

    public String getTenantIcon() {
        return tenantIcon;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public boolean isCustomer() {
        return customer;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public String getUserEnv() {
        return userEnv;
    }

    /**
     * TenantDataCache.updateTenantInfo uses this to copy the cached entry's userEnv onto an
     * incoming replacement, overwriting whatever value the replacement carried.
     */
    public void setUserEnv(String userEnv) {
        this.userEnv = userEnv;
    }

    @Override
    public String toString() {
        // When MossProxy.iS reports a redirect, the string from MossProxy.aD is returned and the
        // field dump below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24868, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24868, new Class[0], String.class);
        }
        // Names, alias, avatar, icon, badge and both flags are left out, so two entries that
        // differ only in those print the same.
        return "TenantInfo{" +
                "userId='" + userId + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", userEnv='" + userEnv + '\'' +
                '}';
    }
}
