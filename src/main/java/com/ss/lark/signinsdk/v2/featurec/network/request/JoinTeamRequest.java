/*
 * Joins an existing tenant by team code or by QR URL on the v3 team_code_join path, returning the
 * next step as BaseStepData.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * 企业码(或二维码), 加入已有租户
 * <p>对应的路径是: v3/team_code_join</p>
 */

public class JoinTeamRequest extends BaseLoginHttpRequest<BaseStepData> {
    private static final String TAG_TYPE = "type";
    private static final String TAG_TENANT_CODE = "team_code";
    private static final String TAG_QR_CODE = "qr_url";

    public static IMoss changeQuickRedirect;

    public JoinTeamRequest(String code, String qrCode){
        // type is 0 when a team code is given and 1 otherwise. For example, an empty code with a
        // QR URL gives type 1 and sends only qr_url.
        int type = TextUtils.isEmpty(code) ? 1 : 0;
        mRequestBody.put(TAG_TYPE, type);
        // Empty values are left out of the body. When both values are present, both are sent with
        // type 0.
        if(!TextUtils.isEmpty(code)){
            mRequestBody.put(TAG_TENANT_CODE, code);
        }
        if(!TextUtils.isEmpty(qrCode)){
            mRequestBody.put(TAG_QR_CODE, qrCode);
        }
        mCaptchaType = "team_code_join";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/team_code_join";
    }
}
