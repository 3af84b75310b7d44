/*
 * Builds a GET request to the is_logged_in path that checks a session. The request has no body,
 * and FetchUserConverter parses the reply into a FetchUserResponse. buildHeaders adds the session
 * both as Suite-Session-Key and as a session cookie, plus the request id and locale when present,
 * on top of the base headers.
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

public class FetchUserRequest extends BaseLoginHttpRequest<FetchUserResponse> {
    public static IMoss changeQuickRedirect;
    private String mSession;

    /**
     * A null or empty session is accepted. In that case buildHeaders sends neither of the two
     * session headers.
     */
    public FetchUserRequest(String session) {
        mSession = session;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46994, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46994, new Class[0], String.class);
        }
        // The tag is the simple class name, shorter than ChooseLoginUserRequest's fully qualified
        // tag.
        return FetchUserRequest.class.getSimpleName();
    }

    public String getPath() {
        return "/suite/passport/auth/is_logged_in/";
    }

    @Override
    public ObjectConverter<FetchUserResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46995, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46995, new Class[0], ObjectConverter.class);
        }
        return new FetchUserConverter();
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // A GET carries no body, so null is returned rather than an empty body.
        return null;
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 46996, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 46996, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        super.buildHeaders(headers);
        if (!TextUtils.isEmpty(mSession)) {
            headers.put("Suite-Session-Key", mSession);
            // Both session headers are written together or not at all. For example, a session of
            // "abc" gives the header value "session=abc".
            headers.put("Cookie", "session=" + mSession);
        }
        // The request id and locale are fetched from ParamsUtil each time headers are built and
        // are left out when empty.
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
}
