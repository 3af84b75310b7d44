package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page that joins a team by its team code.
 */
public class JoinTenantCodeInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "subtitle_switch_scan_text")
    public String subtitleSwitchScanText;
    @JSONField(name = "next")
    public Next next;

    /**
     * The steps that this page leads to.
     */
    public static class Next implements Serializable {
        @JSONField(name = "open_qr_step_info")
        public JoinQrCodeInfo openQrStepInfo;
    }
}
