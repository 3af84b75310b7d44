package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The page that chooses how to join a team.
 */
public class JoinTenantChooseInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "join_types")
    public List<Item> joinTypes;
    @JSONField(name = "next")
    public Next next;

    /**
     * One way to join: by team code or by QR code.
     */
    public static class Item implements Serializable {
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
        @JSONField(name = "join_tenant_code")
        public JoinTenantCodeInfo joinTenantCode;
        @JSONField(name = "join_tenant_scan")
        public JoinQrCodeInfo joinTenantScan;
    }
}
