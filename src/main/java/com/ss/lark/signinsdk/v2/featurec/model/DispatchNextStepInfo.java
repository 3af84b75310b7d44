package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The page that chooses what comes after a registration: create a team, join one, or personal use.
 */
public class DispatchNextStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "dispatch_list")
    public List<DispatchItem> dispatchList;
    @JSONField(name = "next")
    public Next next;

    /**
     * One choice of the page.
     */
    public static class DispatchItem implements Serializable {
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "subtitle")
        public String subTitle;
    }

    /**
     * The steps that this page leads to.
     */
    public static class Next implements Serializable {
        @JSONField(name = "join_tenant")
        public JoinTenantChooseInfo joinTenant;
        @JSONField(name = "tenant_create_step_info")
        public TenantCreateStepInfo tenantCreateStepInfo;
    }
}
