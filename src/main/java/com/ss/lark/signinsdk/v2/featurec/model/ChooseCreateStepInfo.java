/*
 * Holds the step info of a page that lists a contact's users and teams and offers buttons to
 * choose a user, pick or join a team, or create one. Fastjson fills each field from the JSON key
 * named in its @JSONField. Next carries the step infos of the pages this one can open.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The page that chooses a user or team of a contact, or creates a new team.
 */
public class ChooseCreateStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "contact")
    public String contact;
    @JSONField(name = "current_env")
    public String currentEnv;
    @JSONField(name = "tenant_group")
    public TenantGroup tenantGroup;
    @JSONField(name = "user_lists")
    public UserGroup userLists;
    @JSONField(name = "enabled_user_list")
    public List<User> enabledUserList;
    @JSONField(name = "user_button")
    public ButtonInfo userButton;
    @JSONField(name = "tenant_button")
    public ButtonInfo tenantButton;
    @JSONField(name = "join_tenant_button")
    public ButtonInfo joinTenantButton;
    /**
     * The JSON key must match the server's spelling exactly, or the field stays null.
     */
    @JSONField(name = "create_b_bbutton")
    public ButtonInfo createBBbutton;
    @JSONField(name = "next")
    public Next next;

    /**
     * The steps that this page leads to.
     */
    public static class Next implements Serializable {
        /**
         * tenant_create and tenant_create_step_info are separate keys of the same type, so either
         * may be null while the other is set.
         */
        @JSONField(name = "tenant_create")
        public TenantCreateStepInfo tenantCreate;
        @JSONField(name = "tenant_create_step_info")
        public TenantCreateStepInfo tenantCreateStepInfo;
        @JSONField(name = "set_name")
        public SetNameStepInfo setName;
    }
}
