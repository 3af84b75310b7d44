/*
 * Builds the HTTP call that logs a session out. It is a POST to the sign-in host from the
 * SigninManager config, at a fixed path, with the session key as a header and a small JSON body.
 * The parent request class asks this class for the method, headers, params, URL, body, converter,
 * response filter, tag and log domains, and LogoutService starts the call through request. Most
 * overrides first run a MossProxy check on changeQuickRedirect; when it passes, they return
 * MossProxy's redirected result instead of running their own body. proxySuper604c gives that
 * redirected code a way to reach the parent versions of buildHeaders, buildParams and request.
 */
package com.ss.lark.signinsdk.v1.http.logout;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.MainDomain;
import com.norriren.component.metriclogger_constants.domains.passport.logout.LogoutDomain;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpParams;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.ILogoutRequest;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.http.IResponseFilter;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v1.http.ResponseFilter;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutRequest extends BaseLoginHttpRequest<LogoutResponse> implements ILogoutRequest<LogoutResponse> {
    /**
     * Passed into every MossProxy check in this class, and shared by all of its guarded methods.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Session key given at construction, sent by buildHeaders as the Suite-Session-Key header.
     */
    private String mSession;

    public LogoutRequest(@NonNull String session) {
        mSession = session;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ObjectConverter<LogoutResponse> getObjectConverter() {
        // When the MossProxy check passes, its result replaces the local one; the same guard opens
        // the other guarded overrides below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47123, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47123, new Class[0], ObjectConverter.class);
        }
        // A fresh LogoutConverter is created on each call; nothing is cached.
        return new LogoutConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders httpHeaders) {
        if (MossProxy.iS(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47124, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47124, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // The parent's headers are added first, so the session header goes on top of them; the
        // same instance is changed and then returned.
        super.buildHeaders(httpHeaders);
        // A null or empty session sends no session header at all, rather than an empty value.
        if (!TextUtils.isEmpty(mSession)) {
            httpHeaders.put("Suite-Session-Key", mSession);
        }
        return httpHeaders;
    }

    @Override
    public String getBaseUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47125, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47125, new Class[0], String.class);
        }
        // The host is read from the SigninManager config on each call, so a changed config applies
        // to the next call.
        return SigninManager.getInstance().getSignInConfig().getHost();
    }

    @Override
    public String getPath() {
        return "/suite/passport/logout/app/";
    }

    @Override
    public IResponseFilter getResponseFilter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47126, new Class[0], IResponseFilter.class)) {
            return (IResponseFilter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47126, new Class[0], IResponseFilter.class);
        }
        return new ResponseFilter();
    }

    @Override
    public HttpParams buildParams(HttpParams httpParams) {
        if (MossProxy.iS(new Object[]{httpParams}, this, changeQuickRedirect, false, 47127, new Class[]{HttpParams.class}, HttpParams.class)) {
            return (HttpParams) MossProxy.aD(new Object[]{httpParams}, this, changeQuickRedirect, false, 47127, new Class[]{HttpParams.class}, HttpParams.class);
        }
        // Adds no params of its own beyond what the parent builds.
        return super.buildParams(httpParams);
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47128, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47128, new Class[0], HttpRequestBody.class);
        }
        // The body is the JSON text {"app_id":16}, sent as UTF-8 JSON.
        JSONObject object = new JSONObject();
        try {
            object.put("app_id", 16);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new HttpRequestBody("application/json;charset=utf-8", object.toString());
    }

    @Override
    public void request(BaseRequestCallback<LogoutResponse> baseRequestCallback) {
        if (MossProxy.iS(new Object[]{baseRequestCallback}, this, changeQuickRedirect, false, 47129, new Class[]{BaseRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseRequestCallback}, this, changeQuickRedirect, false, 47129, new Class[]{BaseRequestCallback.class}, Void.TYPE);
            return;
        }
        // Sending is left entirely to the parent request; this override adds only the MossProxy
        // guard.
        super.request(baseRequestCallback);
    }

    @Override
    public String getHttpTag() {
        return "Logout";
    }

    @Override
    public int[] getLogDomains() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47130, new Class[0], int[].class)) {
            return (int[]) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47130, new Class[0], int[].class);
        }
        return MainDomain.a(LogoutDomain.class);
    }

    // Dispatches super calls by method signature hash for the hotfix runtime.
    private Object proxySuper604c(String s, Object[] os) {
        // Each recognised signature hash selects one parent call, and any other hash returns null.
        int hashCode = s.hashCode();
        if (hashCode != 226179520) {
            if (hashCode != 1313445077) {
                if (hashCode != 1833070645) {
                    return null;
                }
                return super.buildHeaders((HttpHeaders) os[0]);
            }
            return super.buildParams((HttpParams) os[0]);
        }
        // The parent request returns void, so this branch also yields null after making the call.
        super.request((BaseRequestCallback) os[0]);
        return null;
    }
}
