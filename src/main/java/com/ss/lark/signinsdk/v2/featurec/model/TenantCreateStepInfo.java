/*
 * Holds one tenant-creation step as fastjson fills it, with each JSONField name mapping a
 * snake_case key to a field. Its two methods read the enableFields bit set to decide whether the
 * tenant name and the user name are shown.
 */
package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;

import java.io.Serializable;

public class TenantCreateStepInfo implements Serializable {
    @JSONField(name = "current_env")
    public String currentEnv;
    @JSONField(name = "user_env")
    public String userEnv;
    public String name;
    @JSONField(name = "subtitle")
    public String subTitle;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "enable_fields")
    public long enableFields;
    @JSONField(name = "next_button")
    public ButtonInfo nextButton;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "force_create")
    public boolean forceCreate;

    /**
     * These bit masks are tested against enableFields. For example, a value of 3 sets both bits,
     * so both names show, while 2 shows only the user name.
     */
    private static final int SHOW_TENANT_NAMEE = 0x01;
    private static final int SHOW_USER_NAME = 0x02;

    public static IMoss changeQuickRedirect;

    public boolean isShowTenantName() {
        return (enableFields & SHOW_TENANT_NAMEE) != 0;
    }

    public boolean isShowUserName() {
        return (enableFields & SHOW_USER_NAME) != 0;
    }
}
