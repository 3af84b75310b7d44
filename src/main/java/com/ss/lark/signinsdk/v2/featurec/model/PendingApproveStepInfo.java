package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page shown while the team's administrator has to approve the join.
 */
public class PendingApproveStepInfo implements Serializable {
    @JSONField(name = "approve_title")
    public String approveTitle;
    @JSONField(name = "approve_content")
    public String approveContent;
    @JSONField(name = "await_title")
    public String awaitTitle;
    @JSONField(name = "await_content")
    public String awaitContent;
    @JSONField(name = "next_button")
    public ButtonInfo nextButton;
}
