/*
 * Builds the POST request that sends the user's current password and asks the passport service for
 * a modify-password token. The reply is read as ModifyPasswordResponse through
 * ModifyPasswordConverter. Its headers and body are assembled the same way as in
 * CheckPasswordRequest: base headers first, then the optional session key, request id and locale,
 * and a JSON body enriched by ParamsUtil. The current password and the session are its only state.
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

public class ModifyPasswordRequest extends BaseLoginHttpRequest<ModifyPasswordResponse> {
    /**
     * Passed to each MossProxy check below.
     */
    public static IMoss changeQuickRedirect;
    private String mCurrentPwd;
    private String mSession;

    public ModifyPasswordRequest(String currentPwd, String session) {
        this.mCurrentPwd = currentPwd;
        this.mSession = session;
    }

    @Override
    public String getHttpTag() {
        // If MossProxy.iS returns true, the redirected result from MossProxy.aD replaces the
        // class-name tag.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47159, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47159, new Class[0], String.class);
        }
        return ModifyPasswordRequest.class.getName();
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/forget/apply/modify_pwd_token/";
    }

    @Override
    public ObjectConverter<ModifyPasswordResponse> getObjectConverter() {
        // When redirected, the converter comes from MossProxy.aD instead of a new
        // ModifyPasswordConverter.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47160, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47160, new Class[0], ObjectConverter.class);
        }
        return new ModifyPasswordConverter();
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        // A redirect here skips both the base headers and the additions below.
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 47161, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 47161, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // Base headers go in before the optional ones.
        super.buildHeaders(headers);
        // The session key is sent only when the session is non-empty, and the request id and
        // locale follow the same rule.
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47162, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47162, new Class[0], HttpRequestBody.class);
        }
        // Only current_pwd and the device fields are sent. A null current password leaves that key
        // out, because JSONObject.put removes a key whose value is null.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("current_pwd", this.mCurrentPwd);
            ParamsUtil.buildDeviceBody(paramObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ParamsUtil.buildRequestBody(paramObject);
    }

    // Calls the superclass buildHeaders when the given key hash matches; null otherwise.
    private Object proxySuper(String s, Object[] os) {
        // Only a key with this exact hash reaches the super call; any other key yields null.
        if (s.hashCode() != 1833070645) {
            return null;
        }
        // The cast requires an HttpHeaders at os[0]. The base method runs without this class's
        // extra headers.
        return super.buildHeaders((HttpHeaders) os[0]);
    }
}
