package com.ss.android.mvp;

/**
 * Joins a model and a view, and is created and destroyed with the screen.
 */
public interface IPresenter<M extends IModel, V extends IView> {
    void create();

    void destroy();
}
