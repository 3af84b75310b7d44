/*
 * Relays results from a background source to a wrapped IGetDataCallback on the UI thread, holding
 * each delivery until at least delayMillis have passed since startTime. onSuccess and onError
 * share the same wait arithmetic, and each posts a Runnable through
 * UICallbackExecutor.postOnUiThreadDelayed. The Runnable reads callback only when it runs, so a
 * callback that is null by then gets nothing. Neither path calls cancel(), so every reported
 * result is forwarded.
 */
package com.ss.android.callback;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;

public class UIDelayContinualGetDataCallback<Data> extends CancelableCallback<IGetDataCallback<Data>> implements IGetDataCallback<Data> {
    public static IMoss changeQuickRedirect;

    private int delayMillis;
    private long startTime;

    @Override
    public void onSuccess(final Data data) {
        // If MossProxy.iS reports a redirect for this call, MossProxy.aD runs with the same
        // arguments and the delay logic below is skipped.
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 10869, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 10869, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        long elapseTime = System.currentTimeMillis() - startTime;
        // This is the remaining wait, and it is never negative. With delayMillis 500 and 200 ms
        // elapsed it is 300. With 800 ms elapsed it is -300, which is clamped to 0 so the post
        // runs at once.
        long waitTime = Math.max(delayMillis - elapseTime, 0);

        UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10872, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10872, new Class[0], Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        }, waitTime);

    }

    @Override
    public void onError(@NonNull final ErrorResult error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 10870, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 10870, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        long elapseTime = System.currentTimeMillis() - startTime;
        // Uses the same clamped wait as onSuccess, so errors also appear no earlier than
        // delayMillis after startTime.
        long waitTime = Math.max(delayMillis - elapseTime, 0);

        UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10873, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10873, new Class[0], Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, waitTime);
    }
}
