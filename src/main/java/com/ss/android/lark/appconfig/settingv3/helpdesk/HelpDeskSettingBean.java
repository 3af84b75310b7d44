/*
 * Serializable holder for the help desk mini program app id, which fastjson maps from the JSON
 * field named helpdesk-mini-program-appId.
 */
package com.ss.android.lark.appconfig.settingv3.helpdesk;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;

import java.io.Serializable;

public class HelpDeskSettingBean implements Serializable {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 1944318157725016728L;
    /**
     * The field keeps its initializer value when the parsed JSON lacks this field or when the bean
     * is created directly.
     */
    @JSONField(name = "helpdesk-mini-program-appId")
    private String helpdeskMiniProgramAppId = "HELPDESK_MINI_PROGRAM_APP_ID";

    public void setHelpdeskMiniProgramAppId(String helpdeskMiniProgramAppId) {
        this.helpdeskMiniProgramAppId = helpdeskMiniProgramAppId;
    }

    public String getHelpdeskMiniProgramAppId() {
        return this.helpdeskMiniProgramAppId;
    }
}
