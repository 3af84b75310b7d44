package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page that verifies the contact (by code or password) before signing in.
 */
public class VerifyIdentityStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "contact")
    public String contact;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "has_pwd")
    public boolean hasPwd;
}
