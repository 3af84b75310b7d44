package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.ss.lark.signinsdk.v2.featurec.network.responese.ApplyCodeData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * Asks the server to send a verify code again to the contact of this sign-in.
 * <p>v3/apply_code</p>
 */
public class ApplyCodeRequest extends BaseLoginHttpRequest<ApplyCodeData> {

    public ApplyCodeRequest(int codeType) {
        mRequestBody.put("type", codeType);
        mCaptchaType = "apply_code";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/apply_code";
    }
}
