package com.ss.android.lark.appconfig.globalconfig.net;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.AppConfigModule;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.android.lark.http.okhttp.BaseOkHttpRequest;
import com.ss.android.lark.http.okhttp.IResponseFilter;
import com.ss.android.lark.log.Log;

/**
 * Sends a GET to the passport host plus PATH, with no body and no response filter. The response
 * text is parsed into an AppGlobalResponseModel.
 */
public class AppGlobalRequest extends BaseOkHttpRequest<AppGlobalResponseModel> {
    private static final String PATH = "/suite/passport/config/";
    private static final String TAG = "AppGlobalRequest";
    public static IMoss changeQuickRedirect;
    private boolean withDid;

    /**
     * withDid is passed to appendHeaders, so each instance requests the config for one of the two
     * stores.
     */
    public AppGlobalRequest(boolean withDid) {
        this.withDid = withDid;
    }

    @Override
    public String getBaseUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11537, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11537, new Class[0], String.class);
        }
        // Read on every call, so a passport host changed at runtime applies to the next request.
        String passportHost = AppConfigModule.getInstance().getPassportHost();
        Log.d(TAG, "passportHost:" + passportHost);
        return passportHost;
    }

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public HttpHeaders buildHeaders(HttpHeaders httpHeaders) {
        if (MossProxy.iS(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 11538, new Class[]{HttpHeaders.class}, HttpHeaders.class)) {
            return (HttpHeaders) MossProxy.aD(new Object[]{httpHeaders}, this, changeQuickRedirect, false, 11538, new Class[]{HttpHeaders.class}, HttpHeaders.class);
        }
        // The base headers are built first, and the module's headers are appended after them.
        super.buildHeaders(httpHeaders);
        return AppConfigModule.getInstance().appendHeaders(httpHeaders, this.withDid);
    }

    @Override
    public IResponseFilter getResponseFilter() {
        return null;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public HttpRequestBody getRequestBody() {
        return null;
    }

    @Override
    public String getHttpTag() {
        return TAG;
    }

    @Override
    public ObjectConverter<AppGlobalResponseModel> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11539, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11539, new Class[0], ObjectConverter.class);
        }
        // Parsing is delegated to dataToObj, which never throws on a non-JSON body. It returns a
        // model whose data is an empty object instead.
        return new ObjectConverter() {
            public IMoss quickRedirect;

            public AppGlobalResponseModel toModel(String response) {
                if (MossProxy.iS(new Object[]{response}, this, quickRedirect, false, 11540, new Class[]{String.class}, AppGlobalResponseModel.class)) {
                    return (AppGlobalResponseModel) MossProxy.aD(new Object[]{response}, this, quickRedirect, false, 11540, new Class[]{String.class}, AppGlobalResponseModel.class);
                }
                return AppGlobalResponseModel.dataToObj(response);
            }

            @Override
            public Object convertResponse(String response) {
                if (MossProxy.iS(new Object[]{response}, this, quickRedirect, false, 11541, new Class[]{String.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{response}, this, quickRedirect, false, 11541, new Class[]{String.class}, Object.class);
                }
                return toModel(response);
            }
        };
    }

    // Lets hotfix patches reach the superclass implementation of buildHeaders.
    private Object proxySuper7ab1(String methodSignature, Object[] args) {
        // The hash selects the buildHeaders signature. Any other signature gets null back.
        if (methodSignature.hashCode() != 1833070645) {
            return null;
        }
        // args[0] must be the HttpHeaders that the patched buildHeaders received.
        return super.buildHeaders((HttpHeaders) args[0]);
    }
}
