/*
 * Moves each success or error result onto the UI thread through UICallbackExecutor.runOnUiThread
 * and forwards it to the wrapped IGetDataCallback with no delay. There is no cancel() call or
 * isCanceled() check, so repeated results all reach callback as long as it is non-null when each
 * Runnable runs. Because the class is final, this forwarding cannot be overridden.
 */
package com.ss.android.callback;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;

public final class UIGetContinualDataCallback<Data> extends CancelableCallback<IGetDataCallback<Data>> implements IGetDataCallback<Data> {
    public static IMoss changeQuickRedirect;

    @Override
    public void onSuccess(final Data data) {
        // MossProxy.iS decides whether MossProxy.aD handles the call instead. The result is posted
        // only when iS returns false.
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 10879, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 10879, new Class[]{Object.class}, Void.TYPE);
        } else {
            UICallbackExecutor.runOnUiThread(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    // The Runnable has its own redirect check, separate from the one on onSuccess.
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10882, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10882, new Class[0], Void.TYPE);
                        return;
                    }

                    if (callback != null) {
                        callback.onSuccess(data);
                    }

                }
            });
        }
    }

    @Override
    public void onError(@NonNull final ErrorResult error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 10880, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 10880, new Class[]{ErrorResult.class}, Void.TYPE);
        } else {
            UICallbackExecutor.runOnUiThread(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10883, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10883, new Class[0], Void.TYPE);
                        return;
                    }

                    // callback is read when the Runnable runs, not when onError was called. A
                    // callback set to null in between misses the error.
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        }
    }
}
