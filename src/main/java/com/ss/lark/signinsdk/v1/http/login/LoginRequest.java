/*
 * Builds the POST request that starts a login. The body names the contact point and captcha id
 * along with fixed app, terminal and scope fields plus device fields, and LoginConverter turns the
 * reply into a LoginResponse. Headers follow the same rule as the finish request: session, request
 * id and locale are added only when non-empty. LoginService creates this request with a null
 * session after a captcha id has been fetched, so in that flow no Suite-Session-Key header is
 * sent. Every overridden method except getMethod and getPath first lets MossProxy.iS decide
 * whether MossProxy.aD's result replaces its own.
 */
package com.ss.lark.signinsdk.v1.http.login;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.account.model.TerminalType;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends BaseLoginHttpRequest<LoginResponse> {
    public static IMoss changeQuickRedirect;
    private String mContactPoint;
    private String mCaptChaId;
    private String mSession;

    public LoginRequest(String contactPoint, String captChaId, String session) {
        this.mContactPoint = contactPoint;
        this.mCaptChaId = captChaId;
        this.mSession = session;
        // An empty captcha id is only logged here. The request is still built and can be sent,
        // with the value passed through as given.
        if (TextUtils.isEmpty(mCaptChaId)) {
            LogUpload.e("SigninSDK", "LoginRequest captChaId is empty", null);
        }
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getBaseUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47105, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47105, new Class[0], String.class);
        }
        // The base URL is taken from ParamsUtil.getHost(false) each time it is asked for, not
        // stored in the request.
        return ParamsUtil.getHost(false);
    }

    @Override
    public String getPath() {
        return "/suite/passport/v2/login/type/";
    }

    @Override
    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47106, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47106, new Class[0], String.class);
        }
        return LoginRequest.class.getName();
    }

    @Override
    public ObjectConverter<LoginResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47107, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47107, new Class[0], ObjectConverter.class);
        }
        return new LoginConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders httpHeaders) {
        if (MossProxy.iS(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47108, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47108, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47109, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47109, new Class[0], HttpRequestBody.class);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // app_id is the fixed 16 and terminal_type is the ANDROID value of TerminalType;
            // neither depends on the caller.
            jsonObject.put("app_id", 16);
            jsonObject.put("terminal_type", TerminalType.ANDROID.getValue());
            // With org.json, putting a null value removes the key, so a null contact or captcha id
            // is left out of the body rather than sent as null.
            jsonObject.put("contact", mContactPoint);
            jsonObject.put("captcha_id", mCaptChaId);
            jsonObject.put("enable_create_team", true);
            jsonObject.put("query_scope", "all");
            // Device fields are merged into the same object last, after the login fields.
            ParamsUtil.buildDeviceBody(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ParamsUtil.buildRequestBody(jsonObject);
    }
}
