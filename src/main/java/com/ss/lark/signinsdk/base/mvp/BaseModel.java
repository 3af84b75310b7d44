/*
 * Ties an AsyncTaskManager to the model's lifecycle: create() builds a fresh one and destroy()
 * calls cancelAll on it.
 */
package com.ss.lark.signinsdk.base.mvp;

import android.support.annotation.CallSuper;

import com.ss.lark.signinsdk.base.callback.AsyncTaskManager;

public class BaseModel implements IModel {

    private AsyncTaskManager mAsyncTaskManager;

    @CallSuper
    @Override
    public void create() {
        mAsyncTaskManager = new AsyncTaskManager();
    }

    @CallSuper
    @Override
    public void destroy() {
        // Still null if destroy() runs before create().
        if (mAsyncTaskManager != null) {
            mAsyncTaskManager.cancelAll();
        }
    }

    /**
     * Returns null until create() has run.
     */
    public AsyncTaskManager getCallbackManager() {
        return mAsyncTaskManager;
    }
}
