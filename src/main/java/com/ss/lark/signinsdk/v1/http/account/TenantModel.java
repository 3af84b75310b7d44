/*
 * Holds one tenant as fastjson fills it. Each field is bound to the snake_case key in its
 * annotation, so renaming a Java field leaves the JSON key unchanged. It is Serializable, so it
 * can be stored or passed as a whole.
 */
package com.ss.lark.signinsdk.v1.http.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The team of a user, as the v1 passport answers list them.
 */
public class TenantModel implements java.io.Serializable {
    @JSONField(name = "tenant_id")
    private String tenantId;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "icon_url")
    private String iconUrl;
    /**
     * Kept apart from tenantId; it is null when the answer has no tenant_code.
     */
    @JSONField(name = "tenant_code")
    private String tenantCode;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
