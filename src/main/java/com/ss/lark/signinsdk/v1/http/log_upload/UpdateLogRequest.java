/*
 * Sends a batch of log records as JSON by POST to a monitoring host's collect path. The base URL
 * is worked out once from the configured log host and kept in a static field for all later
 * instances. The choice of executor decides the callback path. The constructor may switch to
 * HttpRequestRetry's origin executor, and request() hands the caller's callback straight through
 * when that executor is in use. With any other executor it wraps the callback so HttpRequestRetry
 * hears of each success or failure before the caller does.
 */
package com.ss.lark.signinsdk.v1.http.log_upload;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.v1.http.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v1.http.HttpRequestRetry;

public class UpdateLogRequest extends BaseLoginHttpRequest<UpdateLogResponse> {
    public static IMoss changeQuickRedirect;
    /**
     * Static, so the first URL computed is shared by all instances, and config changes made after
     * that first call are not picked up.
     */
    private static String mBaseUrl;
    private UpdateLogRequestBody mRequestBody;

    public UpdateLogRequest(UpdateLogRequestBody requestBody) {
        this.mRequestBody = requestBody;
        // If no executor is set yet, or HttpRequestRetry forces the origin one, the inherited
        // executor is replaced by the origin executor. This also decides later, in request(),
        // whether the callback gets wrapped.
        if (mHttpExecutor == null || HttpRequestRetry.getInstance().isForceUseOriginExecutor()) {
            mHttpExecutor = HttpRequestRetry.getInstance().getOriginHttpExecutor();
        }
    }

    @Override
    public String getBaseUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47090, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47090, new Class[0], String.class);
        }
        // Read into a local once, so the null check and the return use the same value.
        String cachedBaseUrl = mBaseUrl;
        if (cachedBaseUrl != null) {
            return cachedBaseUrl;
        }
        String provideGraylogHost = SigninDependency.getConfigDependency().provideGraylogHost();
        if (!TextUtils.isEmpty(provideGraylogHost)) {
            provideGraylogHost = "https://" + provideGraylogHost;
        } else {
            provideGraylogHost = "https://monitor.example";
        }
        mBaseUrl = provideGraylogHost;
        Log.i("UpdateLogRequest", "getBaseUrl=" + mBaseUrl);
        return mBaseUrl;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getHttpTag() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47091, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47091, new Class[0], String.class) : UpdateLogRequest.class.getSimpleName();
    }

    @Override
    public ObjectConverter<UpdateLogResponse> getObjectConverter() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47092, new Class[0], ObjectConverter.class) ? (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47092, new Class[0], ObjectConverter.class) : new UploadLogConverter();
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // The body is the stored request body serialized by FastJsonUtil and sent with a UTF-8
        // JSON content type.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47093, new Class[0], HttpRequestBody.class) ? (HttpRequestBody) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47093, new Class[0], HttpRequestBody.class) : new HttpRequestBody("application/json;charset=utf-8", FastJsonUtil.toJsonString(this.mRequestBody));
    }

    @Override
    public void request(final BaseRequestCallback<UpdateLogResponse> baseRequestCallback) {
        if (MossProxy.iS(new Object[]{baseRequestCallback}, this, changeQuickRedirect, false, 47094, new Class[]{BaseRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseRequestCallback}, this, changeQuickRedirect, false, 47094, new Class[]{BaseRequestCallback.class}, Void.TYPE);
            return;
        }
        // With the origin executor the caller's callback is used directly. With any other executor
        // the anonymous wrapper below reports to HttpRequestRetry first.
        super.request(mHttpExecutor == HttpRequestRetry.getInstance().getOriginHttpExecutor() ? baseRequestCallback : new BaseRequestCallback() {
            public static IMoss changeQuickRedirect;

            // Untyped bridge: it casts the result to ErrorResult and forwards it to the typed
            // onError below, so generic dispatch still reaches the retry-aware handling.
            @Override
            public void onError(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 47097, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 47097, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                onError((ErrorResult) obj);
            }

            // Untyped bridge: it casts the result to UpdateLogResponse and forwards it to the
            // typed onSuccess below.
            @Override
            public void onSuccess(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 47098, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 47098, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                onSuccess((UpdateLogResponse) obj);
            }

            // HttpRequestRetry is told of the failure, along with this request and the original
            // callback, before the caller sees the error. A null caller callback is skipped.
            @Override
            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47095, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47095, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                HttpRequestRetry.getInstance().onError(UpdateLogRequest.this, baseRequestCallback);
                BaseRequestCallback originalCallback = baseRequestCallback;
                if (originalCallback != null) {
                    originalCallback.onError(errorResult);
                }
            }

            // Mirrors onError: HttpRequestRetry is notified first, then the non-null caller
            // callback gets the response.
            public void onSuccess(UpdateLogResponse updateLogResponse) {
                if (MossProxy.iS(new Object[]{updateLogResponse}, this, changeQuickRedirect, false, 47096, new Class[]{UpdateLogResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{updateLogResponse}, this, changeQuickRedirect, false, 47096, new Class[]{UpdateLogResponse.class}, Void.TYPE);
                    return;
                }
                HttpRequestRetry.getInstance().onSuccess(UpdateLogRequest.this, baseRequestCallback);
                BaseRequestCallback originalCallback = baseRequestCallback;
                if (originalCallback != null) {
                    originalCallback.onSuccess(updateLogResponse);
                }
            }
        });
    }

    // Calls the super implementation matching the given name hash.
    private Object proxySuper80d1(String methodName, Object[] args) {
        // Only this one name hash is routed to super.request. Any other name returns null with no
        // call.
        if (methodName.hashCode() != 226179520) {
            return null;
        }
        super.request((BaseRequestCallback) args[0]);
        return null;
    }

    @Override
    public String getPath() {
        // Collect path on the monitoring host given by getBaseUrl.
        return "/monitor/collect/";
    }
}
