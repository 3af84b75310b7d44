/*
 * Base for callbacks that may hold a wrapped callback and can be canceled. cancel sets a flag and
 * drops the wrapped reference, so subclasses checking callback afterwards find null.
 */
package com.ss.android.callback;

import com.bytedance.moss.IMoss;

/**
 * CancelableCallback
 * drops the wrapped callback once canceled.
 */
public abstract class CancelableCallback<T extends ICallback> implements ICancelableCallback {
    public static IMoss changeQuickRedirect;
    private boolean isCanceled;
    protected T callback;

    public CancelableCallback(T callback) {
        isCanceled = false;
        this.callback = callback;
    }

    /**
     * Leaves callback null, so subclasses that test it for null do nothing until it is set.
     */
    public CancelableCallback() {
        isCanceled = false;
    }

    @Override
    public void cancel() {
        // Once set to true, it never returns to false.
        isCanceled = true;
        callback = null;
    }

    @Override
    public boolean isCanceled() {
        return isCanceled;
    }
}
