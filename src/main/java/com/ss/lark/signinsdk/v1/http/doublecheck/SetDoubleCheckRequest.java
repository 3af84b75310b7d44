/*
 * Describes a POST to the same two-factor login path that switches two-factor checking on or off
 * for a session. The status integer goes into a JSON body under enable_2fa. Headers are built
 * exactly as for the GET request: base headers first, then session key, request id and locale,
 * each only when non-empty. SetDoubleCheckConverter parses the reply, and guarded methods return
 * MossProxy.aD's value in place of their own when MossProxy.iS returns true.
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class SetDoubleCheckRequest extends BaseLoginHttpRequest<SetDoubleCheckResponse> {
    public static IMoss changeQuickRedirect;
    @NonNull
    private String mSession;

    /**
     * With SOURCE retention the annotation is gone after compilation, so at runtime the status is
     * just the plain int 0 for CLOSE or 1 for OPEN.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DoubleCheckStatus {
        public static final int CLOSE = 0;
        public static final int OPEN = 1;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ObjectConverter<SetDoubleCheckResponse> getObjectConverter() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47086, new Class[0], ObjectConverter.class) ? (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47086, new Class[0], ObjectConverter.class) : new SetDoubleCheckConverter();
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders httpHeaders) {
        if (MossProxy.iS(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47087, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 47087, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // Same order as the GET request: parent headers first, then each optional header only when
        // its value is non-empty.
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

    /**
     * mStatus is not range-checked here, so any int is sent as-is under enable_2fa.
     */
    public SetDoubleCheckRequest(@NonNull String mSession, int mStatus) {
        this.mSession = mSession;
        this.mStatus = mStatus;
    }

    @NonNull
    private int mStatus;

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47088, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47088, new Class[0], HttpRequestBody.class);
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // A status of 1 gives the body {"enable_2fa":1}. If put throws, the trace is printed
            // and the body is still built from whatever the object holds.
            jSONObject.put("enable_2fa", this.mStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ParamsUtil.buildRequestBody(jSONObject);
    }

    @Override
    public String getHttpTag() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47089, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47089, new Class[0], String.class) : SetDoubleCheckRequest.class.getSimpleName();
    }

    // Calls the super implementation matching the given name hash.
    private Object proxySuper29dd(String methodName, Object[] args) {
        // Only this one name hash reaches super.buildHeaders. Every other name returns null with
        // no call.
        if (methodName.hashCode() != 1833070645) {
            return null;
        }
        return super.buildHeaders((HttpHeaders) args[0]);
    }

    @Override
    public String getPath() {
        // Same path as the GET request; the POST method is what marks this as the write.
        return "/suite/passport/v2/login/2fa/";
    }
}
