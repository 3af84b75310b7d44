package com.ss.android.lark.login.service.impl;

import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.log.ILog;
import com.ss.lark.signinsdk.v1.http.OkHttpExecutor;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The app's executor of the sign-in SDK's requests: sends them as the SDK's own executor does and
 * writes each request and its outcome to the app's sign-in log.
 */
public class SdkHttpExecutor extends OkHttpExecutor {
    private static final String TAG = "SdkHttpExecutor";
    private final ILog logger;

    public SdkHttpExecutor(ILog logger) {
        this.logger = logger;
    }

    @Override
    public <T> void request(final BaseLoginHttpRequest<T> request, final IGetDataCallback<V2ResponseModel<T>> callback) {
        final String url = request.getUrl();
        logger.i(TAG, "request " + url);
        super.request(request, new IGetDataCallback<V2ResponseModel<T>>() {
            @Override
            public void onSuccess(V2ResponseModel<T> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(ErrorResult error) {
                logger.e(TAG, "request " + url + " failed: " + error);
                callback.onError(error);
            }
        });
    }
}
