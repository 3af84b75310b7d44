package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page that asks the user's name (and the team name when one is created).
 */
public class SetNameStepInfo implements Serializable {
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "tenant_id")
    public String tenantId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "next_button")
    public ButtonInfo nextButton;
}
