/*
 * Hands a data result to RxScheduledExecutor.runOnMainThread and delivers it to the wrapped
 * callback from that Runnable. onSuccess and onError each post their own Runnable. When it runs,
 * it delivers only if this wrapper is not yet cancelled, and then cancels it. Once one result has
 * been delivered, any later Runnable finds the flag set and drops its result.
 */
package com.ss.lark.signinsdk.base.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

public class UIGetDataCallback<Data> extends CancelableCallback<IGetDataCallback<Data>> implements IGetDataCallback<Data> {
    public static IMoss changeQuickRedirect;

    public UIGetDataCallback() {
    }

    public UIGetDataCallback(IGetDataCallback<Data> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(final Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 45184, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 45184, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        RxScheduledExecutor.runOnMainThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45186, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45186, new Class[0], Void.TYPE);
                    return;
                }
                // The flag is checked when the Runnable runs, not when it is posted, so a cancel()
                // in between drops the result.
                if (!isCanceled()) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                    // cancel() runs even when callback is already null, so this wrapper counts as
                    // finished after the first result either way.
                    cancel();
                }
            }
        });
    }

    @Override
    public void onError(final ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 45185, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 45185, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        RxScheduledExecutor.runOnMainThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45187, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45187, new Class[0], Void.TYPE);
                    return;
                }
                if (!isCanceled()) {
                    if (callback != null) {
                        callback.onError(errorResult);
                    }
                    cancel();
                }
            }
        });
    }
}
