/*
 * Carries what the set-password page shows: title, subtitle, token and next button, each read by
 * fastjson from its JSON key.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page that sets a password.
 */
public class SetPwdStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "next_button")
    public ButtonInfo nextButton;
}
