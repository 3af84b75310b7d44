/*
 * Builds the GET request that lists contact points, adding each requested support type to the path
 * as a query parameter. The session given to the constructor is sent as a Suite-Session-Key
 * header, next to a new X-Request-ID. The body carries the device fields that ParamsUtil fills in.
 * Each override first asks MossProxy.iS whether to return the value from MossProxy.aD instead of
 * running its own body.
 */
package com.norriren.meeting.mine.contactpoint;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryContactPointsRequest extends BaseLoginHttpRequest<QueryContactPointsResponse> {

    public static IMoss changeQuickRedirect;
    /**
     * The constructor replaces this empty list with the caller's list, which may be null; getTypes
     * treats null and empty the same way.
     */
    private List<Integer> mTypes = new ArrayList<>();
    /**
     * Base path with a trailing slash; getPath appends the query string directly after it, giving
     * for example "/suite/passport/v2/cp/list/?support_types=1".
     */
    private String path = "/suite/passport/v2/cp/list/";
    private String mSession;

    public QueryContactPointsRequest(String session, List<Integer> types) {
        mTypes = types;
        mSession = session;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public String getPath() {
        // When MossProxy.iS reports a redirect for this call, the result of MossProxy.aD with the
        // same arguments is returned and the code below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10345, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10345, new Class[0], String.class);
        }
        return path + getTypes();
    }

    /**
     * Returns the query string for mTypes, or "" when there are no types, so the path stays bare;
     * the local "path" is unrelated to the field.
     */
    public String getTypes() {
        String path = "";
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10346, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10346, new Class[0], String.class);
        }
        if (mTypes == null || mTypes.size() == 0) {
            return path;
        }
        // The first value gets "?" and each later one "&", so types [1, 3] give
        // "?support_types=1&support_types=3"; repeated values are repeated in the query.
        for (int i = 0; i < mTypes.size(); i++) {
            if (i == 0) {
                path += "?";
            } else {
                path += "&";
            }
            path += "support_types=" + mTypes.get(i);
        }
        return path;
    }

    @Override
    public ObjectConverter<QueryContactPointsResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10347, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10347, new Class[0], ObjectConverter.class);
        }
        // The anonymous subclass keeps QueryContactPointsResponse in its generic superclass, where
        // reflection can read it; a plain instance could not carry it.
        return new ObjectConverter<QueryContactPointsResponse>() {
        };
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 10348, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 10348, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // The base headers are built first, so the puts below come after whatever the base class
        // adds.
        super.buildHeaders(headers);
        headers.put("X-Request-ID", ParamsUtil.getXRequestId());
        // A null or empty session leaves the header out, rather than sending an empty value.
        if (!TextUtils.isEmpty(mSession)) {
            headers.put("Suite-Session-Key", mSession);
        }
        return headers;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10349, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10349, new Class[0], HttpRequestBody.class);
        }
        // The body is only device data: ParamsUtil fills a fresh JSONObject, then wraps it as the
        // request body.
        JSONObject device = new JSONObject();
        ParamsUtil.buildDeviceBody(device);
        return ParamsUtil.buildRequestBody(device);
    }

    @Override
    public String getHttpTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10350, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10350, new Class[0], String.class);
        }
        // The tag is the simple class name, "QueryContactPointsRequest".
        return QueryContactPointsRequest.class.getSimpleName();
    }

}
