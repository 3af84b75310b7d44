/*
 * Holds the finished-registration page's texts, the new user's id and environment, the current
 * environment and the enable_c2b_create flag, each filled by fastjson from its JSON key.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page of a finished registration.
 */
public class SucBCStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "user_env")
    public String userEnv;
    @JSONField(name = "current_env")
    public String currentEnv;
    @JSONField(name = "enable_c2b_create")
    public boolean enableC2bCreate;
}
