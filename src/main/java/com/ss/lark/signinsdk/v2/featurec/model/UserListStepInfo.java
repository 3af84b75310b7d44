/*
 * Holds the user-choosing page's texts, the grouped user list, a separate list of enabled users,
 * the current environment and the last user's id, each read by fastjson from its JSON key.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The page that lists the users of a contact to choose from.
 */
public class UserListStepInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "user_lists")
    public UserGroup userLists;
    @JSONField(name = "enabled_user_list")
    public List<User> enabledUserList;
    @JSONField(name = "current_env")
    public String currentEnv;
    @JSONField(name = "last_user_id")
    public String lastUserId;
}
