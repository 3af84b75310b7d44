/*
 * Runs request interceptors in sequence, starting each one only after the previous one reports
 * success, with progress kept in a shared iterator and the latest success value in mData. The
 * first error goes to the caller and ends the chain; when no interceptor remains, mData goes to
 * the caller's onSuccess.
 */
package com.ss.lark.signinsdk.v2.http.base;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;

import java.util.Arrays;
import java.util.Iterator;

public class RequestInterceptors implements IRequestInterceptor {
    public static IMoss changeQuickRedirect;

    private Iterator<IRequestInterceptor> mInterceptorIter;
    private Object mData;

    public RequestInterceptors(IRequestInterceptor... interceptors) {
        // A null array leaves the iterator null, so intercept reports success with null data at
        // once.
        mInterceptorIter = interceptors != null ? Arrays.asList(interceptors).iterator() : null;
    }

    // Runs the interceptors one after another; the last success result goes to the callback.
    public void intercept(BaseLoginHttpRequest request, IGetDataCallback callback) {
        // If MossProxy.iS accepts the call, MossProxy.aD handles it instead.
        if (MossProxy.iS(new Object[]{request, callback}, this, changeQuickRedirect, false, 48531, new Class[]{BaseLoginHttpRequest.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, callback}, this, changeQuickRedirect, false, 48531, new Class[]{BaseLoginHttpRequest.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The iterator is shared across calls, so a repeat intercept on this instance resumes
        // where it stopped or, once exhausted, returns the stored data at once.
        if (mInterceptorIter != null && mInterceptorIter.hasNext()) {
            mInterceptorIter.next().intercept(request, new IGetDataCallback<Object>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Object data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48532, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48532, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // Each success overwrites mData, so with three interceptors only the third
                        // one's data reaches the caller.
                        mData = data;
                        intercept(request, callback);
                    }
                }

                @Override
                public void onError(ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 48533, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 48533, new Class[]{ErrorResult.class}, Void.TYPE);
                    } else {
                        // Later interceptors never run.
                        callback.onError(error);
                    }
                }
            });
        } else {
            callback.onSuccess(mData);
        }
    }

}
