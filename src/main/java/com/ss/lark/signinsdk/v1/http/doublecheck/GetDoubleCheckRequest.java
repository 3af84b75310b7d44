/*
 * Describes a GET request to the two-factor login endpoint that reads whether two-factor checking
 * is on for a session. The networking layer asks the instance for its method, path, headers, body,
 * converter and tag, and GetDoubleCheckConverter parses the reply into a GetDoubleCheckResponse.
 * Several overridden methods first call MossProxy.iS; when it returns true they return
 * MossProxy.aD's value instead of running their own body.
 */
package com.ss.lark.signinsdk.v1.http.doublecheck;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

public class GetDoubleCheckRequest extends BaseLoginHttpRequest<GetDoubleCheckResponse> {
    /**
     * Passed to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;

    @NonNull
    private String mSession;

    /**
     * The session is stored as given. An empty value is accepted and only means buildHeaders
     * leaves the session header out.
     */
    public GetDoubleCheckRequest(@NonNull String mSession) {
        this.mSession = mSession;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public ObjectConverter<GetDoubleCheckResponse> getObjectConverter() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47083, new Class[0], ObjectConverter.class) ? (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47083, new Class[0], ObjectConverter.class) : new GetDoubleCheckConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders httpHeaders) {
        if (MossProxy.iS(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47084, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47084, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // Base headers go in first and the three below are layered on top of them. Each is put
        // only when its value is non-empty, so a missing request id or locale yields no header
        // rather than an empty one.
        super.buildHeaders(httpHeaders);
        if (!TextUtils.isEmpty(this.mSession)) {
            httpHeaders.put("Suite-Session-Key", this.mSession);
        }
        String xRequestId = ParamsUtil.getXRequestId();
        if (!TextUtils.isEmpty(xRequestId)) {
            httpHeaders.put("X-Request-ID", xRequestId);
        }
        String locale = ParamsUtil.getLocale();
        if (!TextUtils.isEmpty(locale)) {
            httpHeaders.put("Locale", locale);
        }
        return httpHeaders;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // A GET carries no body, so null is returned.
        return null;
    }

    @Override
    public String getHttpTag() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47085, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47085, new Class[0], String.class) : GetDoubleCheckRequest.class.getSimpleName();
    }

    // Calls the super implementation matching the given name hash.
    private Object proxySuper5573(String methodName, Object[] args) {
        // Only this one name hash is routed to super.buildHeaders. Any other name returns null
        // without calling the parent.
        if (methodName.hashCode() != 1833070645) {
            return null;
        }
        return super.buildHeaders((HttpHeaders) args[0]);
    }

    @Override
    public String getPath() {
        // SetDoubleCheckRequest uses the same path, so only the HTTP method tells the read from
        // the write.
        return "/suite/passport/v2/login/2fa/";
    }
}
