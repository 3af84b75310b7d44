/*
 * Describes one user as the server sends it, with its Tenant nested. Fastjson maps each JSON key
 * named in @JSONField onto its field, and absent keys leave the defaults: null, 0 or false.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A user of one team, as the passport server describes it.
 */
public class User implements Serializable {
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "avatar_url")
    public String avatarUrl;
    @JSONField(name = "user_env")
    public String userEnv;
    @JSONField(name = "user_status")
    public int userStatus;
    @JSONField(name = "is_frozen")
    public boolean isFrozen;
    @JSONField(name = "is_c")
    public boolean isC;
    @JSONField(name = "tip")
    public String tip;
    @JSONField(name = "current_version_not_support")
    public boolean currentVersionNotSupport;
    @JSONField(name = "tenant")
    public Tenant tenant;

    /**
     * Returns the current_version_not_support flag as received, which is false when the key was
     * absent.
     */
    public boolean currentVersionNotSupport() {
        return currentVersionNotSupport;
    }
}
