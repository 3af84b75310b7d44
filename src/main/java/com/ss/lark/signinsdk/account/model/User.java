/*
 * Holds a signed-in user's profile and tenant data, mapped from JSON through fastjson. Two fields
 * use explicit snake_case JSON keys. isSmallB and isSmallBOrC classify the account by combining
 * the tenant-"0" consumer check with tenantTag codes 1 and 2. Both methods agree for non-consumer
 * tenants and differ only when tenantId is "0".
 */
package com.ss.lark.signinsdk.account.model;

import com.alibaba.fastjson.annotation.JSONField;

public class User extends BaseModel {
    private String userId;
    private String userName;
    private String userNameEn;
    private boolean isActive;
    private boolean isFrozen;
    private String avatarUrl;
    private String avatarKey;
    private String tenantId;
    private String tenantName;

    /**
     * The field is read from and written to the JSON key "tenant_tag". If the JSON has no such
     * key, it keeps the default 0, and neither isSmallB nor isSmallBOrC matches a tag of 0.
     */
    @SuppressWarnings("unused")
    @JSONField(name = "tenant_tag")
    private int tenantTag = 0;

    private String tenantIconUrl;
    private String tenantCode;
    /**
     * The field is read from and written to the JSON key "user_env" rather than a name taken from
     * the field.
     */
    @SuppressWarnings("unused")
    @JSONField(name="user_env")
    private String userEnv;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Deprecated
    public String getUserName() {
        return userName;
    }

    @Deprecated
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Deprecated
    public String getUserNameEn() {
        return userNameEn;
    }

    @Deprecated
    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isFrozen() {
        return isFrozen;
    }

    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
    }

    @Deprecated
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Deprecated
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

    @Deprecated
    public String getTenantName() {
        return tenantName;
    }

    @Deprecated
    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantIconUrl() {
        return tenantIconUrl;
    }

    public void setTenantIconUrl(String tenantIconUrl) {
        this.tenantIconUrl = tenantIconUrl;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getUserEnv() {
        return userEnv;
    }

    public void setUserEnv(String userEnv) {
        this.userEnv = userEnv;
    }

    /**
     * The output leaves out isActive, isFrozen, avatarKey and tenantIconUrl, so the log line does
     * not show those fields.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("userId:").append(userId).append(", ");
        sb.append("userName:").append(userName).append(", ");
        sb.append("userNameEn:").append(userNameEn).append(", ");
        sb.append("avatarUrl:").append(avatarUrl).append(", ");
        sb.append("tenantId:").append(tenantId).append(", ");
        sb.append("tenantName:").append(tenantName).append(", ");
        sb.append("tenantCode:").append(tenantCode).append(", ");
        sb.append("userEnv:").append(userEnv).append(", ");
        sb.append("tenantTag:").append(tenantTag);
        return sb.toString();
    }

    public void setTenantTag(int info) {
        this.tenantTag = info;
    }

    public int getTenantTag() {
        return tenantTag;
    }

    /**
     * A consumer tenant always returns false, whatever its tag. For example, tenantId "0" with tag
     * 1 gives false, tenantId "7" with tag 2 gives true, and tenantId "7" with tag 0 gives false.
     */
    public boolean isSmallB() {
        if (isConsumerTenant()) {
            return false;
        }
        int tag = this.getTenantTag();
        return tag == 1 || tag == 2;
    }

    // tenantId "0" marks a consumer (C) account
    private boolean isConsumerTenant() {
        // Putting the literal first means a null tenantId returns false instead of throwing.
        return "0".equals(this.tenantId);
    }

    /**
     * This is the same tag test as isSmallB, except that a consumer tenant returns true. For
     * example, tenantId "0" with tag 0 gives true, and tenantId "7" with tag 3 gives false.
     */
    public boolean isSmallBOrC(){
        if (isConsumerTenant()){
            return true;
        }
        int tag = this.getTenantTag();
        return tag == 1 || tag == 2;
    }

}
