/*
 * Asks to join the tenant with the given ID through the official email route, sending only
 * tenant_id and getting the next step back as BaseStepData.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * 通过企业邮箱加入企业
 * <p>对应的路径: v3/official_email_join</p>
 */

public class JoinTeamEmailRequest extends BaseLoginHttpRequest<BaseStepData> {
    private static final String TAG_TENANT_ID = "tenant_id";

    public static IMoss changeQuickRedirect;

    public JoinTeamEmailRequest(String tenantId){
        // tenantId is put as given, with no empty or null check.
        mRequestBody.put(TAG_TENANT_ID, tenantId);
        mCaptchaType = "official_email_join";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/official_email_join";
    }
}
