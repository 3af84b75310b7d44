/*
 * Supplies the path, method, converter and headers used to list the login users. buildHeaders lets
 * the base class add its headers first, then adds the session key, a request id and the locale,
 * each only when it is non-empty.
 */
package com.ss.lark.signinsdk.v1.http.account;

import android.text.TextUtils;

import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

/**
 * GET of the users and tenants that the given session may enter, read into a
 * FetchUserListResponse.
 */
public class FetchUserListRequest extends BaseLoginHttpRequest<FetchUserListResponse> {
    /**
     * May be null or empty, in which case the request is sent without a Suite-Session-Key header.
     */
    private String mSession;

    public FetchUserListRequest(String session) {
        mSession = session;
    }

    @Override
    public String getHttpTag() {
        // The tag is the simple class name.
        return FetchUserListRequest.class.getSimpleName();
    }

    public String getPath() {
        return "/suite/passport/v2/login/users/";
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public ObjectConverter<FetchUserListResponse> getObjectConverter() {
        // Each call makes a new anonymous subclass. Unlike a plain instance, its class records
        // FetchUserListResponse as the type argument.
        return new ObjectConverter<FetchUserListResponse>() {
        };
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        // The base headers are put first, and these three are added after them.
        super.buildHeaders(headers);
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
        return headers;
    }
}
