/*
 * Base model that gives each instance its own CallbackManager, made in the constructor and reached
 * by subclasses through getCallbackManager. destroy cancels everything on that manager, unless the
 * MossProxy.iS check on changeQuickRedirect passes and the call goes to MossProxy.aD instead.
 */
package com.ss.android.mvp;

import android.support.annotation.CallSuper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.CallbackManager;

public class BaseModel implements IModel {

    public static IMoss changeQuickRedirect;

    private CallbackManager mCallbackManager;

    public BaseModel() {
        mCallbackManager = new CallbackManager();
    }

    @Override
    @CallSuper
    public void create() {

    }

    @Override
    @CallSuper
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30910, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30910, new Class[0], void.class);
            return;
        }
        // A subclass that overrides destroy must call super, or this cancelAll never runs.
        mCallbackManager.cancelAll();
    }
    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

}
