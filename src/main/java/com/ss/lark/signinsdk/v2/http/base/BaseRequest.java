package com.ss.lark.signinsdk.v2.http.base;

import android.net.Uri;
import android.util.SparseArray;

import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.lark.signinsdk.base.http.ParamsUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to the passport server: method, headers, query and JSON body fields. The URL is the
 * host of the sign-in config with the request's path.
 */
public abstract class BaseRequest<T> {
    protected HttpMethod mHttpMethod = HttpMethod.GET;
    protected final Map<String, String> mHeaders = new LinkedHashMap<>();
    protected final Map<String, String> mQueryParams = new LinkedHashMap<>();
    protected final Map<String, Object> mRequestBody = new LinkedHashMap<>();

    public abstract String getPath();

    public abstract void request(BaseRequestCallback<T> callback);

    public abstract ObjectConverter<T> getObjectConverter();

    public String getBaseUrl() {
        return ParamsUtil.getHost(false);
    }

    public String getUrl() {
        Uri.Builder builder = Uri.parse(getBaseUrl() + getPath()).buildUpon();
        for (Map.Entry<String, String> entry : mQueryParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    public HttpMethod getMethod() {
        return mHttpMethod;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, String> getQueryParams() {
        return mQueryParams;
    }

    public Map<String, Object> getRequestBody() {
        return mRequestBody;
    }

    /**
     * The data class of each answer code, beyond the request's own type for code 0.
     */
    public SparseArray<Class> onResponseDataClass() {
        return null;
    }
}
