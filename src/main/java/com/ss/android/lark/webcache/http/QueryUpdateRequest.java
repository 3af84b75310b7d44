package com.ss.android.lark.webcache.http;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.android.lark.http.okhttp.BaseOkHttpRequest;
import com.ss.android.lark.http.okhttp.IResponseFilter;
import com.ss.android.lark.webcache.Utils;
import com.ss.android.lark.webcache.WebCacheModule;

import java.util.List;

/**
 * Posts the local cache versions to the web cache query path and converts the reply into a
 * QueryUpdateResponse.
 */
public class QueryUpdateRequest extends BaseOkHttpRequest<QueryUpdateResponse> {
    public static IMoss changeQuickRedirect;
    private QueryUpdateRequestBody mRequestBody = new QueryUpdateRequestBody();

    /**
     * os is always "android"; the other arguments are stored as given, null included, and
     * localInfos is kept by reference rather than copied.
     */
    public QueryUpdateRequest(List<WebCacheRequestInfo> localInfos, String appVersion, String deviceId) {
        mRequestBody.local_infos = localInfos;
        mRequestBody.os = "android";
        mRequestBody.app_version = appVersion;
        mRequestBody.device_id = deviceId;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26149, new Class[0], HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26149, new Class[0], HttpRequestBody.class);
        }

        // The JSON is built again on every call from the current body fields, so changes to the
        // list after construction are reflected in what is sent.
        return new HttpRequestBody("application/json;charset=utf-8", Utils.Json.toJson(mRequestBody));
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ObjectConverter<QueryUpdateResponse> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26150, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26150, new Class[0], ObjectConverter.class);
        }

        // This converter adds no parsing of its own and passes the text straight to the default
        // conversion.
        return new ObjectConverter<QueryUpdateResponse>() {
            public IMoss changeQuickRedirect;

            @Override
            public QueryUpdateResponse convertResponse(String response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 26152, new Class[]{String.class}, QueryUpdateResponse.class)) {
                    return (QueryUpdateResponse) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 26152, new Class[]{String.class}, QueryUpdateResponse.class);
                }

                return super.convertResponse(response);
            }
        };
    }

    @Override
    public String getBaseUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 26151, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 26151, new Class[0], String.class);
        }

        // The base URL is read from the module dependency on each call rather than stored, so it
        // can differ between requests.
        return WebCacheModule.getDependency().getBaseUrl();
    }

    @Override
    public String getHttpTag() {
        return "WebCache_QueryUpdateRequest";
    }

    @Override
    public String getPath() {
        return "/suite/webcache/query/";
    }

    @Override
    public IResponseFilter getResponseFilter() {
        return null;
    }
}
