/*
 * Minimal view base: it holds the delegate given by setViewDelegate and drops it on destroy, and
 * create does nothing.
 */
package com.ss.android.mvp;

import android.support.annotation.CallSuper;

public class BaseView<VD extends IView.IViewDelegate> implements IView<VD> {

    private VD viewDelegate;

    @CallSuper
    @Override
    public void destroy() {
        viewDelegate = null;
    }

    @Override
    public void setViewDelegate(VD viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    @Override
    public void create() {

    }
}
