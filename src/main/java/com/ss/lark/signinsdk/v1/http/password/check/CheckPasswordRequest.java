/*
 * Builds the POST request that checks a password during login. It sends the password and captcha
 * id to a fixed passport path and decodes the reply with CheckPasswordConverter. The HTTP layer
 * reads the path, method, tag, headers and body through the overridden methods. Headers start from
 * BaseLoginHttpRequest's set and gain the session key, request id and locale, each only when
 * non-empty. The three constructor strings are the only state, and each overridden method except
 * getPath and getMethod first lets MossProxy take over the call.
 */
package com.ss.lark.signinsdk.v1.http.password.check;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPasswordRequest extends BaseLoginHttpRequest<CheckPasswordResponse> {
    /**
     * Handed to every MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    private String mCaptChaId;
    private String mPassword;
    private String mSession;

    public CheckPasswordRequest(String password, String captChaId, String session) {
        this.mPassword = password;
        this.mCaptChaId = captChaId;
        this.mSession = session;
        // An empty or null captcha id is only logged, and the object is still constructed with it.
        if (TextUtils.isEmpty(this.mCaptChaId)) {
            LogUpload.e("SigninSDK", "VerifyPasswordRequest captChaId is empty", null);
        }
    }

    @Override
    public String getHttpTag() {
        // A true MossProxy.iS means the call is redirected, so the MossProxy.aD result is returned
        // instead of the class name.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47155, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47155, new Class[0], String.class);
        }
        // The fully qualified name,
        // com.ss.lark.signinsdk.v1.http.password.check.CheckPasswordRequest, is the tag.
        return CheckPasswordRequest.class.getName();
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/verify/pwd/";
    }

    @Override
    public ObjectConverter<CheckPasswordResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47156, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47156, new Class[0], ObjectConverter.class);
        }
        // A new converter is made on each call; the class declares no instance fields.
        return new CheckPasswordConverter();
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 47157, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 47157, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // The base headers are written first, and the request-specific ones below are added to the
        // same object, which is returned.
        super.buildHeaders(headers);
        // Null or empty values are skipped, both here and for the request id and locale below, so
        // those headers are simply absent.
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47158, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47158, new Class[0], HttpRequestBody.class);
        }
        // The body holds pwd, captcha_id and whatever fields ParamsUtil.buildDeviceBody adds. A
        // key whose value is null is dropped by JSONObject.put, so a null captcha id never reaches
        // the body.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("pwd", this.mPassword);
            paramObject.put("captcha_id", this.mCaptChaId);
            ParamsUtil.buildDeviceBody(paramObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ParamsUtil.buildRequestBody(paramObject);
    }

    // Calls the superclass buildHeaders when the given key hash matches; null otherwise.
    private Object proxySuper(String s, Object[] os) {
        // Any other key returns null without touching the headers.
        if (s.hashCode() != 1833070645) {
            return null;
        }
        // os[0] must be an HttpHeaders or the cast throws ClassCastException. Calling super
        // directly skips this class's session, request id and locale additions.
        return super.buildHeaders((HttpHeaders) os[0]);
    }
}
