/*
 * Delivers one success or error result on the UI thread. The result goes to a wrapped
 * IGetDataCallback given to the constructor or, when callback is null, to the overridable hooks
 * onSuccessed and onErrored. onSuccess and onError are final and post a Runnable through
 * UICallbackExecutor.runOnUiThread. That Runnable returns early if isCanceled() is true and calls
 * cancel() after it delivers the result.
 */
package com.ss.android.callback;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;

public class UIGetDataCallback<Data> extends CancelableCallback<IGetDataCallback<Data>> implements IGetDataCallback<Data> {
    public static IMoss changeQuickRedirect;

    public UIGetDataCallback() {
    }

    /**
     * Wraps callback through the superclass, so results are forwarded to it instead of to the
     * hooks.
     */
    public UIGetDataCallback(IGetDataCallback<Data> callback) {
        super(callback);
    }

    @Override
    public final void onSuccess(final Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 10884, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 10884, new Class[]{Object.class}, Void.TYPE);
        } else {
            UICallbackExecutor.runOnUiThread(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10887, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10887, new Class[0], Void.TYPE);
                        return;
                    }
                    // The cancelled state is checked on the UI thread at run time. A cancel() made
                    // after onSuccess but before the Runnable runs therefore still suppresses
                    // delivery.
                    if (isCanceled()) {
                        return;
                    }

                    if (callback != null) {
                        callback.onSuccess(data);
                    } else {
                        onSuccessed(data);
                    }
                    // cancel() follows both branches, including the hook path.
                    cancel();
                }
            });
        }
    }

    @Override
    public final void onError(@NonNull final ErrorResult error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 10885, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 10885, new Class[]{ErrorResult.class}, Void.TYPE);
        } else {
            UICallbackExecutor.runOnUiThread(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10888, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10888, new Class[0], Void.TYPE);
                        return;
                    }
                    // Uses the same run-time cancellation check as the success path.
                    if (isCanceled()) {
                        return;
                    }

                    if (callback != null) {
                        callback.onError(error);
                    } else {
                        onErrored(error);
                    }
                    cancel();
                }
            });
        }
    }

    /**
     * Does nothing by default; a subclass built without a wrapped callback overrides this to
     * receive successful data on the UI thread.
     */
    public void onSuccessed(Data data) {

    }

    /**
     * Error counterpart of onSuccessed, reached only when callback is null at run time and the
     * wrapper is not cancelled.
     */
    public void onErrored(ErrorResult error) {

    }
}
