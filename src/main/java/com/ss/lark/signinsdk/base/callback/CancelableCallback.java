/*
 * Wraps a callback so it can be cancelled: cancel() sets the flag and drops the reference, after
 * which isCanceled() is true and callback is null.
 */
package com.ss.lark.signinsdk.base.callback;

import com.bytedance.moss.IMoss;

public class CancelableCallback<T extends ICallback> implements ICancelable {
    public static IMoss changeQuickRedirect;
    private boolean isCanceled = false;
    public T callback;

    public CancelableCallback() {
    }

    public CancelableCallback(T callback) {
        this.callback = callback;
    }

    @Override
    public void cancel() {
        this.isCanceled = true;
        this.callback = null;
    }

    @Override
    public boolean isCanceled() {
        return isCanceled;
    }
}
