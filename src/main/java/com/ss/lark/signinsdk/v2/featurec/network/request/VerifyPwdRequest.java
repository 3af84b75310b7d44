/*
 * Builds the password-check request. The constructor puts the password into the request body under
 * "password" and sets mCaptchaType to "verify_pwd", and getPath gives the passport endpoint.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyPwdData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * Checks the password of the account of this sign-in.
 * <p>v3/verify_pwd</p>
 */
public class VerifyPwdRequest extends BaseLoginHttpRequest<VerifyPwdData> {

    public VerifyPwdRequest(String password) {
        mRequestBody.put("password", password);
        mCaptchaType = "verify_pwd";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/verify_pwd";
    }
}
