/*
 * Asks which login methods exist for a contact on the v3 login_type path, with query scope "all".
 * Besides the usual LoginTypeData, response code 4205 is parsed as OpsiteAccountData, and
 * emptyPassportToken returns true for this request.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import android.util.SparseArray;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.v2.featurec.network.responese.LoginTypeData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.OpsiteAccountData;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

public class LoginTypeRequest extends BaseLoginHttpRequest<LoginTypeData> {
    private static final String TAG_CONTACT = "contact";
    private static final String TAG_QUERY_SCOPE = "query_scope";

    public static IMoss changeQuickRedirect;

    public LoginTypeRequest(String contact) {
        if (contact != null) {
            contact = contact.trim();
        }
        mRequestBody.put(TAG_CONTACT, contact);
        mRequestBody.put(TAG_QUERY_SCOPE, "all");
        mCaptchaType = "login_type";
    }

    @Override
    public SparseArray<Class> onResponseDataClass() {
        // When MossProxy.iS returns true, the result of MossProxy.aD is returned in place of the
        // map built below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47966, new Class[0], SparseArray.class)) {
            return (SparseArray) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47966,
                    new Class[0], SparseArray.class);
        }
        // A new map is built on each call, mapping response code 4205 to OpsiteAccountData.
        return new SparseArray<Class>() {
            {
                put(4205, OpsiteAccountData.class);
            }
        };
    }

    @Override
    public boolean emptyPassportToken() {
        return true;
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/login_type";
    }
}
