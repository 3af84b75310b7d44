/*
 * Builds the set-password request. The constructor puts the password into the request body under
 * "password" and sets mCaptchaType to "set_pwd", and getPath gives the passport endpoint.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.ss.lark.signinsdk.v2.featurec.network.responese.SetPwdData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * Sets the password of the account of this sign-in.
 * <p>v3/set_pwd</p>
 */
public class SetPwdRequest extends BaseLoginHttpRequest<SetPwdData> {

    public SetPwdRequest(String password) {
        mRequestBody.put("password", password);
        mCaptchaType = "set_pwd";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/set_pwd";
    }
}
