/*
 * Base presenter that fixes BasePresenter's delegate type parameter to IView.IViewDelegate, so
 * subclasses only name their model and view types, and it supplies a default, empty view delegate.
 */
package com.norriren.meeting.utils.mvp;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.mvp.BasePresenter;
import com.ss.android.mvp.IModel;
import com.ss.android.mvp.IView;

public abstract class NBasePresenter<M extends IModel, V extends IView<IView.IViewDelegate>> extends BasePresenter<M, V, IView.IViewDelegate> {
    public static IMoss quickRedirect;

    public NBasePresenter(M model, V view) {
        super(model, view);
    }

    @Override
    public IView.IViewDelegate createViewDelegate() {
        // Unless the MossProxy check takes over the call, this returns a new anonymous
        // IViewDelegate with nothing overridden, a fresh instance on every call.
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 10795, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, quickRedirect, false, 10795, new Class[0], IView.IViewDelegate.class);
        }
        return new IView.IViewDelegate() {
        };
    }
}
