package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page that joins the team of an official e-mail domain.
 */
public class OfficialEmailStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "tenant_group")
    public TenantGroup tenantGroup;
    @JSONField(name = "tenant_button")
    public ButtonInfo tenantButton;
    @JSONField(name = "not_join_button")
    public ButtonInfo notJoinButton;
    @JSONField(name = "next")
    public Next next;

    /**
     * The steps that this page leads to.
     */
    public static class Next implements Serializable {
        @JSONField(name = "dispatch_next")
        public DispatchNextStepInfo dispatchNext;
    }
}
