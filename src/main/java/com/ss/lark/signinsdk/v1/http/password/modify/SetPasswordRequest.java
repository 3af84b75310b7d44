/*
 * Builds the POST request that sets a new password. It sends a status, a modify-password token and
 * the password, with device fields, to the set-password path, and decodes the reply with
 * SetPasswordConverter as SetPasswordResponse. Headers follow the same pattern as the other
 * password requests: base headers, then session key, request id and locale when each is non-empty.
 * Before doing their own work, getHttpTag, getObjectConverter, buildHeaders and getRequestBody
 * each check MossProxy.
 */
package com.ss.lark.signinsdk.v1.http.password.modify;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordRequest extends BaseLoginHttpRequest<SetPasswordResponse> {
    public static IMoss changeQuickRedirect;
    private String mPwd;
    private String mSession;
    /**
     * Sent verbatim as the status field; its allowed values are not checked here.
     */
    private String mStatus;
    /**
     * Sent under modify_pwd_token, the same key ModifyPasswordResponse reads.
     */
    private String mToken;

    /**
     * The parameter order is session, token, pwd, status. All four are Strings, so swapped
     * arguments still compile.
     */
    public SetPasswordRequest(String session, String token, String pwd, String status) {
        this.mSession = session;
        this.mToken = token;
        this.mPwd = pwd;
        this.mStatus = status;
    }

    @Override
    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47163, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47163, new Class[0], String.class);
        }
        return SetPasswordRequest.class.getName();
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/set/pwd/";
    }

    @Override
    public ObjectConverter<SetPasswordResponse> getObjectConverter() {
        // A redirect returns the MossProxy.aD converter in place of a new SetPasswordConverter.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47164, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47164, new Class[0], ObjectConverter.class);
        }
        return new SetPasswordConverter();
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 47165, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 47165, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // The base headers are added first, and then each optional header only when its value is
        // non-empty.
        super.buildHeaders(headers);
        if (!TextUtils.isEmpty(this.mSession)) {
            headers.put("Suite-Session-Key", this.mSession);
        }
        String requestId = ParamsUtil.getXRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            headers.put("X-Request-ID", requestId);
        }
        String locale = ParamsUtil.getLocale();
        if (!TextUtils.isEmpty(locale)) {
            headers.put("Locale", locale);
        }
        return headers;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47166, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47166, new Class[0], HttpRequestBody.class);
        }
        // Keys are status, modify_pwd_token and pwd. Any of them whose value is null is left out
        // by JSONObject.put.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("status", this.mStatus);
            paramObject.put("modify_pwd_token", this.mToken);
            paramObject.put("pwd", this.mPwd);
            ParamsUtil.buildDeviceBody(paramObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ParamsUtil.buildRequestBody(paramObject);
    }

    // Calls the superclass buildHeaders when the given key hash matches; null otherwise.
    private Object proxySuper(String s, Object[] os) {
        // Keys with a different hash return null, and only a match calls super.
        if (s.hashCode() != 1833070645) {
            return null;
        }
        // The cast fails unless os[0] is an HttpHeaders. The super call leaves out the session,
        // request id and locale headers.
        return super.buildHeaders((HttpHeaders) os[0]);
    }
}
