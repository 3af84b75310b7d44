/*
 * Asks to enter a tenant for a user on the v3 app path, and the reply is parsed as EnterAppData.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.EnterAppData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * 进入企业请求
 * <p>v3/app</p>
 */

public class EnterAppRequest extends BaseLoginHttpRequest<EnterAppData> {
    private static final String TAG_USER_ENV = "user_env";
    private static final String TAG_USER_ID = "user_id";
    private static final String TAG_APPLY_DEVICE_LOGIN_ID = "apply_device_login_id";

    public static IMoss changeQuickRedirect;

    public EnterAppRequest(String userId, String currentEnv, String userEnv) {
        // currentEnv travels in the X-Passport-Env header rather than the body, while userEnv and
        // userId go in the body.
        mHeaders.put("X-Passport-Env", currentEnv);
        mRequestBody.put(TAG_USER_ENV, userEnv);
        mRequestBody.put(TAG_USER_ID, userId);
        // apply_device_login_id is always sent as true, whatever the arguments are.
        mRequestBody.put(TAG_APPLY_DEVICE_LOGIN_ID, true);
        mCaptchaType = "enter_app";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/app";
    }
}
