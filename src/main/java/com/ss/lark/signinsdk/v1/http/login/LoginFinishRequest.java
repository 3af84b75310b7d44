/*
 * Builds the HTTP request that completes a login at the login finish path. Its headers are the
 * base headers plus session, request-id and locale headers, its body holds only device fields, and
 * LoginFinishConverter turns the reply into a LoginFinishResponse. Each overridden method except
 * getPath first asks MossProxy.iS whether to take over and, if so, returns MossProxy.aD's result
 * instead of running its own body.
 */
package com.ss.lark.signinsdk.v1.http.login;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONObject;

public class LoginFinishRequest extends BaseLoginHttpRequest<LoginFinishResponse> {
    public static IMoss changeQuickRedirect;
    /**
     * Session key sent in the Suite-Session-Key header; a null or empty value means that header is
     * left out.
     */
    private String mSession;

    public LoginFinishRequest(String session) {
        this.mSession = session;
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/finish/";
    }

    @Override
    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47101, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47101, new Class[0], String.class);
        }
        return LoginFinishRequest.class.getName();
    }

    @Override
    public ObjectConverter<LoginFinishResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47102, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47102, new Class[0], ObjectConverter.class);
        }
        return new LoginFinishConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders httpHeaders) {
        if (MossProxy.iS(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47103, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47103, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // Base headers are written first, and the headers below are added to the same object after
        // them. A blank session, request id or locale leaves that header out rather than sending
        // an empty value.
        super.buildHeaders(httpHeaders);
        if (!TextUtils.isEmpty(mSession)) {
            httpHeaders.put("Suite-Session-Key", mSession);
        }
        String requestId = ParamsUtil.getXRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            httpHeaders.put("X-Request-ID", requestId);
        }
        String languageName = ParamsUtil.getLocale();
        if (!TextUtils.isEmpty(languageName)) {
            httpHeaders.put("Locale", languageName);
        }
        return httpHeaders;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47104, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47104, new Class[0], HttpRequestBody.class);
        }
        JSONObject jsonObject = new JSONObject();
        // The body carries no login fields, only what ParamsUtil.buildDeviceBody writes, so the
        // session header is the only caller-specific value this request sends.
        ParamsUtil.buildDeviceBody(jsonObject);
        return ParamsUtil.buildRequestBody(jsonObject);
    }
}
