/*
 * Presenter typed by its model and view, with create and destroy hooks.
 */
package com.ss.lark.signinsdk.base.mvp;

public interface IPresenter<M extends IModel, V extends IView> {
    void create();

    void destroy();
}
