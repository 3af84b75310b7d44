package com.ss.android.lark.http.base;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpParams;
import com.ss.android.lark.http.model.http.HttpRequestBody;

import java.io.Serializable;

/**
 * 基础请求
 */
public abstract class BaseRequest<T> implements Serializable {
    public static IMoss changeQuickRedirect;

    /**
     * 发送网络请求
     * @param callback 请求回调
     */
    public abstract void request(BaseRequestCallback<T> callback);

    /**
     * URL
     * @return URL
     */
    public abstract String getUrl();

    /**
     * Path
     * @return Path
     */
    public abstract String getPath();

    /**
     * 请求Header参数
     * @return Header参数
     */
    public abstract HttpHeaders getHeaders();

    /**
     * 请求参数
     * @return 请求参数
     */
    public abstract HttpParams getHttpParams();

    /**
     * 请求BODY
     * @return BODY内容
     */
    public abstract HttpRequestBody getRequestBody();

    /**
     * 请求方式
     * @return 请求方式
     */
    public HttpMethod getMethod() {
        // Defaults to GET; a subclass overrides this to send the request with another method.
        return HttpMethod.GET;
    }

    /**
     * 对请求的Header增加自定义的参数
     * @param headers 原始Headers
     * @return 自定义Headers
     */
    public HttpHeaders buildHeaders(HttpHeaders headers) {
        // Hook that returns the headers unchanged by default; an override may add entries and must
        // return the headers to send.
        return headers;
    }

    /**
     * 对请求的参数增加自定义的参数
     * @param params 原始参数
     * @return 自定义参数
     */
    public HttpParams buildParams(HttpParams params) {
        // Hook that returns the parameters unchanged by default; an override must return the
        // parameters to use.
        return params;
    }

    /**
     * Json转化器
     * @return 转化器
     */
    public abstract ObjectConverter<T> getObjectConverter();
}
