/*
 * View with create and destroy hooks, handed a delegate of its declared type.
 */
package com.ss.lark.signinsdk.base.mvp;

public interface IView<VD extends IView.IViewDelegate> {
    void create();

    void destroy();

    void setViewDelegate(VD viewDelegate);

    interface IViewDelegate {
    }
}
