/*
 * Builds a POST login request that sends a user id and a name, plus device fields, as a JSON body.
 * It adds session, request-id and locale headers only when each value is non-empty. The response
 * is parsed by ActiveUserConverter. Each overriding method first makes a MossProxy.iS check; when
 * that check passes, it returns MossProxy.aD's result and skips its own body. All request data is
 * fixed in the constructor and read later when the headers and body are built.
 */
package com.ss.lark.signinsdk.v1.http.active_user;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.MainDomain;
import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveUserRequest extends BaseLoginHttpRequest<ActiveUserResponse> {
    public static IMoss changeQuickRedirect;
    private String mName;
    private String mSession;
    private String mUserId;

    public String getPath() {
        return "/suite/passport/v2/login/active/user/";
    }

    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    public int[] getLogDomains() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47063, new Class[0], int[].class)) {
            return (int[]) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47063, new Class[0], int[].class);
        }
        return MainDomain.a(LoginDomain.class);
    }

    /**
     * None of the arguments is checked. A null or empty session only causes the Suite-Session-Key
     * header to be left out. A null id or name is handed to JSONObject.put as is, and Android's
     * JSONObject then leaves that key out of the body.
     */
    public ActiveUserRequest(String userId, String name, String session) {
        this.mUserId = userId;
        this.mName = name;
        this.mSession = session;
    }

    public HttpHeaders buildHeaders(HttpHeaders headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 47061, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 47061, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // The base class fills its headers first. The three optional headers are added afterward,
        // each only when its value is non-empty. So an empty locale or request id omits that
        // header instead of sending a blank value.
        super.buildHeaders(headers);
        if (!TextUtils.isEmpty(this.mSession)) {
            headers.put("Suite-Session-Key", this.mSession);
        }
        String xRequestId = ParamsUtil.getXRequestId();
        if (!TextUtils.isEmpty(xRequestId)) {
            headers.put("X-Request-ID", xRequestId);
        }
        String locale = ParamsUtil.getLocale();
        if (!TextUtils.isEmpty(locale)) {
            headers.put("Locale", locale);
        }
        return headers;
    }

    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47062, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47062, new Class[0], HttpRequestBody.class);
        }
        JSONObject json = new JSONObject();
        // If a put or buildDeviceBody throws JSONException, the trace is printed and the fields
        // already added are still sent. For example, user_id and name would go out without the
        // device fields.
        try {
            json.put("user_id", this.mUserId);
            json.put("name", this.mName);
            ParamsUtil.buildDeviceBody(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ParamsUtil.buildRequestBody(json);
    }

    public ObjectConverter<ActiveUserResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47060, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47060, new Class[0], ObjectConverter.class);
        }
        // A new converter is created on each call rather than shared between calls.
        return new ActiveUserConverter();
    }

    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47059, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47059, new Class[0], String.class);
        }
        // The tag is the fully qualified class name, so every instance of this request carries the
        // same tag.
        return ActiveUserRequest.class.getName();
    }
}
