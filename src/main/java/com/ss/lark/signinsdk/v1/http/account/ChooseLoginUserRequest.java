/*
 * Builds the POST request that sends a chosen user id to the client-app login path for an existing
 * session. The constructor only stores its five arguments. buildHeaders layers the session,
 * request id, locale, session unit and JSON content type on top of the base headers.
 * getRequestBody serializes the user id, SSO flag, a fixed app id and device fields as JSON.
 * ChooseLoginUserConverter turns the reply into a ChooseLoginUserResponse.
 */
package com.ss.lark.signinsdk.v1.http.account;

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

public class ChooseLoginUserRequest extends BaseLoginHttpRequest<ChooseLoginUserResponse> {
    public static IMoss changeQuickRedirect;
    private boolean mSso;
    private String mUserId;
    private String mSession;
    private String mDeviceId;
    private String mCurrentEnv;

    /**
     * Nothing is validated here: an empty session only drops a header, and currentEnv is written
     * into Suite-Session-Unit as given, even when null.
     */
    public ChooseLoginUserRequest(String session, boolean sso, String userId, String deviceId, String currentEnv) {
        mSso = sso;
        mUserId = userId;
        mSession = session;
        mDeviceId = deviceId;
        mCurrentEnv = currentEnv;
    }

    @Override
    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46977, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46977, new Class[0], String.class);
        }
        // The tag is the fully qualified class name, while FetchUserRequest uses the simple name.
        return ChooseLoginUserRequest.class.getName();
    }

    public String getPath() {
        return "/suite/passport/v2/login/client_app/";
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ObjectConverter<ChooseLoginUserResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46978, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46978, new Class[0], ObjectConverter.class);
        }
        return new ChooseLoginUserConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 46979, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 46979, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        super.buildHeaders(headers);
        // Session, request id and locale are each left out when null or empty, so the request can
        // go out without any of them.
        if (!TextUtils.isEmpty(mSession)) {
            headers.put("Suite-Session-Key", mSession);
        }
        String requestId = ParamsUtil.getXRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            headers.put("X-Request-ID", requestId);
        }

        String locale = ParamsUtil.getLocale();
        if (!TextUtils.isEmpty(locale)) {
            headers.put("Locale", locale);
        }
        // These two headers are written unconditionally, unlike the three above. The body built in
        // getRequestBody is JSON, which is why the content type is fixed.
        headers.put("Suite-Session-Unit", mCurrentEnv);
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46980, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46980, new Class[0], HttpRequestBody.class);
        }
        JSONObject params = new JSONObject();
        // A JSONException from any put or from buildDeviceBody is only printed. The body is still
        // built from whatever fields were added before the failure.
        try {
            params.put("user_id", mUserId);
            params.put("sso", mSso);
            // app_id is the same constant on every request and does not depend on the constructor
            // arguments.
            params.put("app_id", 16);
            // ParamsUtil.buildDeviceBody receives the same JSONObject and mDeviceId, so whatever
            // fields it adds end up in this one body.
            ParamsUtil.buildDeviceBody(params, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ParamsUtil.buildRequestBody(params);
    }
}
