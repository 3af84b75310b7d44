/*
 * Looks up tenant details from a team code or QR URL before joining, with a GET on the v3
 * team_code_confirm path. It shares the code-or-QR choice of JoinTeamRequest, but places the
 * values in query parameters, and response code 4402 is parsed as NullObject instead of
 * GetTeamCodeInfo.
 */
package com.ss.lark.signinsdk.v2.featurec.network.request;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v2.http.base.NullObject;

/**
 * 企业码(或二维码)获得租户的信息
 * <p>对应的路径是: v3/team_code_confirm</p>
 */

public class TeamCodeConfirmRequest extends BaseLoginHttpRequest<GetTeamCodeInfo> {
    private static final String TAG_TYPE = "type";
    private static final String TAG_TENANT_CODE = "team_code";
    private static final String TAG_QR_CODE = "qr_url";

    public static IMoss changeQuickRedirect;

    public TeamCodeConfirmRequest(String code, String qrCode){
        // A GET carries no body, so every value goes into mQueryParams as a string.
        mHttpMethod = HttpMethod.GET;
        // type is "0" when a code is given and "1" otherwise. For example, code "AB12" with no QR
        // URL gives type=0 and team_code=AB12.
        int type = TextUtils.isEmpty(code) ? 1 : 0;
        mQueryParams.put(TAG_TYPE, Integer.toString(type));
        if(!TextUtils.isEmpty(code)){
            mQueryParams.put(TAG_TENANT_CODE, code);
        }
        if(!TextUtils.isEmpty(qrCode)){
            mQueryParams.put(TAG_QR_CODE, qrCode);
        }

        mCaptchaType = "team_code_confirm";
    }

    @Override
    public String getPath() {
        return "/suite/passport/v3/team_code_confirm";
    }

    @Override
    public SparseArray<Class> onResponseDataClass() {
        // When MossProxy.iS returns true, the result of MossProxy.aD is returned in place of the
        // map built below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47967, new Class[0], SparseArray.class)) {
            return (SparseArray) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47967, new Class[0], SparseArray.class);
        }
        // A fresh map is created on each call, mapping response code 4402 to NullObject.
        return new SparseArray<Class>(){
            {
                put(4402, NullObject.class);
            }
        };
    }
}
