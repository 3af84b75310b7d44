/*
 * Submits a code together with an integer source type to the v3 verify_code path, parsing the
 * reply as VerifyCodeData.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyCodeData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

/**
 * 依据验证code
 * <p>v3/verify_code</p>
 */

public class VerifyCodeRequest extends BaseLoginHttpRequest<VerifyCodeData> {
    private static final String TAG_CODE = "code";
    private static final String TAG_SOURCE_TYPE = "source_type";

    public static IMoss changeQuickRedirect;

    //sourceType: 请求来源
    public VerifyCodeRequest(String code, int sourceType) {
        // The code is sent exactly as passed, with no trimming or empty check, unlike the name in
        // SetNameRequest.
        mRequestBody.put(TAG_CODE, code);
        mRequestBody.put(TAG_SOURCE_TYPE, sourceType);
        mCaptchaType = "verify_code";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/verify_code";
    }
}
