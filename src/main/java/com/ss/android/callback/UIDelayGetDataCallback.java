/*
 * Hands a result to a wrapped IGetDataCallback on the UI thread no sooner than delayMillis after
 * startTime, using the same wait arithmetic for success and error. Each method computes the
 * remaining wait and posts a Runnable with UICallbackExecutor.postOnUiThreadDelayed. The Runnable
 * reads callback at run time and calls cancel() after forwarding. A result that arrives while
 * callback is null is dropped, and cancel() is not called.
 */
package com.ss.android.callback;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;

public class UIDelayGetDataCallback<Data> extends CancelableCallback<IGetDataCallback<Data>> implements IGetDataCallback<Data> {
    public static IMoss changeQuickRedirect;

    private int delayMillis;
    private long startTime;

    @Override
    public void onSuccess(final Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 10874, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 10874, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        long elapseTime = System.currentTimeMillis() - startTime;
        // delayMillis - elapseTime is computed as a long. Math.max with 0 turns a deadline that
        // has already passed into an immediate post; for example, a 300 ms delay with 450 ms
        // elapsed gives 0.
        long waitTime = Math.max(delayMillis - elapseTime, 0);

        UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10877, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10877, new Class[0], Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(data);
                    // cancel() runs only after the callback has received the result, so delivery
                    // always happens first. The continual variant has no such step.
                    cancel();
                }
            }
        }, waitTime);

    }

    @Override
    public void onError(@NonNull final ErrorResult error) {
        // A MossProxy redirect replaces this method entirely and skips the delayed post.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 10875, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 10875, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        long elapseTime = System.currentTimeMillis() - startTime;
        long waitTime = Math.max(delayMillis - elapseTime, 0);

        UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10878, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10878, new Class[0], Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onError(error);
                    cancel();
                }
            }
        }, waitTime);
    }
}
