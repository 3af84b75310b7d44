/*
 * Describes one team as the server sends it. Fastjson fills each field from the key in its
 * @JSONField, and a missing key leaves the field null, or 0 for status.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A team (tenant) as the passport server describes it.
 */
public class Tenant implements Serializable {
    @JSONField(name = "tenant_id")
    public String tenantId;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "icon_url")
    public String iconUrl;
    @JSONField(name = "tenant_domain")
    public String tenantDomain;
    @JSONField(name = "tenant_tip")
    public String tenantTip;
    @JSONField(name = "status")
    public int status;
}
