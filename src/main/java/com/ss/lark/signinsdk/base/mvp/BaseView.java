/*
 * Keeps the view's delegate, which the presenter supplies, and drops it on destroy(); create()
 * does nothing here.
 */
package com.ss.lark.signinsdk.base.mvp;

import android.support.annotation.CallSuper;

/**
 * 视图层的基础实现，接管了视图代理的停止工作
 */
public class BaseView<VD extends IView.IViewDelegate> implements IView<VD> {

    private VD viewDelegate;

    @CallSuper
    @Override
    public void destroy() {
        this.viewDelegate = null;
    }

    @Override
    public void create() {

    }

    /**
     * Null before setViewDelegate() and after destroy().
     */
    public VD getViewDelegate() {
        return viewDelegate;
    }

    @Override
    public void setViewDelegate(VD viewDelegate) {
        this.viewDelegate = viewDelegate;
    }
}
