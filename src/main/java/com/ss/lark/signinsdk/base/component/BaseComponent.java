/*
 * Gives IComponent implementations default lifecycle state: attach stores the host Activity,
 * detach clears it, and isActive is true exactly while one is attached. The router is injected
 * through setComponentRouter and read by subclasses through mRouter or getRouter. Back press, stop
 * and reset do nothing unless a subclass overrides them.
 */
package com.ss.lark.signinsdk.base.component;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class BaseComponent implements IComponent {
    public static IMoss changeQuickRedirect;
    protected IRouter.IComponentRouter mRouter;
    private Activity mActivity;

    @Override
    public final Class<? extends IComponent> getComponentClass() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45190, new Class[0], Class.class)) {
            return (Class) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45190, new Class[0], Class.class);
        }
        // getClass() returns the runtime subclass, so ComponentController matches components by
        // their concrete class.
        return getClass();
    }

    @Override
    public final void setComponentRouter(IRouter.IComponentRouter router) {
        this.mRouter = router;
    }

    public final IRouter.IComponentRouter getRouter() {
        return mRouter;
    }

    @Override
    public void attach(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void detach() {
        this.mActivity = null;
    }

    @Override
    public Activity getActivity() {
        return this.mActivity;
    }

    @Override
    public boolean isActive() {
        return this.mActivity != null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void stop() {

    }

    @Override
    public void reset(Bundle bundle) {

    }
}
