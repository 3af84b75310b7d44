/*
 * Asks which registration type applies to a contact on the v3 register_type path. Unlike
 * LoginTypeRequest, the contact is sent without trimming, and emptyPassportToken returns true here
 * too.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import com.bytedance.moss.IMoss;
import com.ss.lark.signinsdk.v2.featurec.network.responese.RegisterTypeData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

public class RegisterTypeRequest extends BaseLoginHttpRequest<RegisterTypeData> {
    private static final String TAG_CONTACT = "contact";

    public static IMoss changeQuickRedirect;

    public RegisterTypeRequest(String contact) {
        mRequestBody.put(TAG_CONTACT, contact);
        mCaptchaType = "register_type";
    }

    @Override
    public boolean emptyPassportToken() {
        return true;
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/register_type";
    }
}
