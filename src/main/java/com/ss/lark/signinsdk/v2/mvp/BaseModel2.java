/*
 * Remembers the last non-null cancelable added, while still registering every one with the
 * inherited callback manager, so that the newest request alone can be cancelled.
 */
package com.ss.lark.signinsdk.v2.mvp;

import com.ss.lark.signinsdk.base.callback.ICancelable;
import com.ss.lark.signinsdk.base.mvp.BaseModel;

public class BaseModel2 extends BaseModel {

    private ICancelable lastCallable;

    public void addCancelable(ICancelable callable) {
        if (callable != null) {
            lastCallable = callable;
        }
        getCallbackManager().add(callable);
    }

    public void cancelLastRequest() {
        if (lastCallable != null && !lastCallable.isCanceled()) {
            lastCallable.cancel();
        }
    }
}
