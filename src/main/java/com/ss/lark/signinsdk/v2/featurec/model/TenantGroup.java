package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The teams that a contact may join, with the subtitle of the list.
 */
public class TenantGroup implements Serializable {
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "tenants")
    public List<Tenant> tenants;
}
