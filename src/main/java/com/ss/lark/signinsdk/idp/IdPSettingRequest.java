/*
 * Builds a GET request to the IdP settings path with the channel as a query parameter, and
 * declares IdPSettingResponse as the class for its response data.
 */
package com.ss.lark.signinsdk.idp;

import android.util.SparseArray;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;

public class IdPSettingRequest extends BaseLoginHttpRequest<IdPSettingResponse> {
    public static IMoss changeQuickRedirect;

    public IdPSettingRequest(String channel) {
        this.mHttpMethod = HttpMethod.GET;
        // The key is the same as IdpHttpConstants.TAG_CHANNEL, written here as a literal.
        this.mQueryParams.put("channel", channel);
    }

    @Override
    public SparseArray<Class> onResponseDataClass() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45603, new Class[0], SparseArray.class)) {
            return (SparseArray) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45603, new Class[0], SparseArray.class);
        }
        // Maps key 0 to IdPSettingResponse, the type IdpManager reads from V2ResponseModel.data; a
        // new anonymous SparseArray is built on every call.
        return new SparseArray<Class>() {
            {
                put(0, IdPSettingResponse.class);
            }
        };
    }

    @Override
    public String getPath() {
        return "/suite/passport/authentication/idp/settings";
    }
}
