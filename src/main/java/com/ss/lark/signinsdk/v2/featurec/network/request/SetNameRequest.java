/*
 * Sends a user name with a tenant ID and an integer type to the v3 set_name path, returning the
 * next step as BaseStepData.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

public class SetNameRequest extends BaseLoginHttpRequest<BaseStepData> {
    private static final String TAG_NAME = "name";
    //org id
    private static final String TAG_TENANT_ID = "tenant_id";
    private static final String TAG_TYPE = "type";

    public static IMoss changeQuickRedirect;

    /**
     * @param name     姓名
     * @param tenantId 租户id
     * @param type     类型
     */
    public SetNameRequest(String name, String tenantId, int type) {
        // Only non-empty names are trimmed, so null passes through as is. For example, " Ann "
        // becomes "Ann", and a name of spaces only trims to an empty string.
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
        }
        mRequestBody.put(TAG_NAME, name);
        mRequestBody.put(TAG_TENANT_ID, tenantId);
        mRequestBody.put(TAG_TYPE, type);
        mCaptchaType = "set_name";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/set_name";
    }
}
