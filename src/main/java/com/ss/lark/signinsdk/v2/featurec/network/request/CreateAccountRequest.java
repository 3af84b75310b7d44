/*
 * Builds a create-account call on the v3 create path, answered as CreateAccountData. The
 * constructor fills every body field, so the request is complete once built, and getPath only
 * supplies the path.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

public class CreateAccountRequest extends BaseLoginHttpRequest<CreateAccountData> {
    private static final String TAG_USRE_NAME = "user_name";
    private static final String TAG_IS_C = "is_c";
    private static final String TAG_TENANT_NAME = "tenant_name";
    private static final String TAG_TENANT_TYPE = "tenant_type";
    private static final String TAG_PRODUCT = "product";
    private static final String VALUE_PRODUCT_NEO = "3";

    public static IMoss changeQuickRedirect;

    public CreateAccountRequest(boolean isC, String userName, String tenantName, int type) {
        mRequestBody.put(TAG_IS_C, isC);
        mRequestBody.put(TAG_USRE_NAME, userName);
        mRequestBody.put(TAG_TENANT_NAME, tenantName);
        mRequestBody.put(TAG_TENANT_TYPE, type);
        // The product field is always the fixed string "3", whatever the arguments are.
        mRequestBody.put(TAG_PRODUCT, VALUE_PRODUCT_NEO);
        // Marks the request with captcha type "create" through the base class field.
        mCaptchaType = "create";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/create";
    }
}
