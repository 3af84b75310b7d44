package com.ss.android.mvp;

/**
 * The view side of a screen: created and destroyed with it, and handed the delegate through
 * which it reports the user's actions to the presenter.
 */
public interface IView<VD extends IView.IViewDelegate> {
    void create();

    void destroy();

    void setViewDelegate(VD viewDelegate);

    interface IViewDelegate {
    }
}
