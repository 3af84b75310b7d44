/*
 * Wires a model and a view together: the two-argument constructor gives the view a delegate from
 * createViewDelegate(), create() creates the view then the model, and destroy() tears down the
 * model at once but the view on the UI thread.
 */
package com.ss.lark.signinsdk.base.mvp;

import android.support.annotation.CallSuper;

import com.ss.lark.signinsdk.util.ThreadUtils;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;

public abstract class BasePresenter<M extends IModel, V extends IView<VD>, VD extends IView.IViewDelegate> implements IPresenter<M, V> {
    protected static final String TAG = "BasePresenter";

    private V view;
    private M model;

    /**
     * Leaves model and view null; set both before create() or destroy().
     */
    public BasePresenter() {
    }

    public BasePresenter(M model, V view) {
        this.view = view;
        this.model = model;
        // Runs inside the superclass constructor, so subclass fields are not yet initialised here.
        final VD viewDelegate = createViewDelegate();
        view.setViewDelegate(viewDelegate);
    }

    @CallSuper
    @Override
    public void create() {
        view.create();
        model.create();
    }

    /**
     * Unlike destroy(), leaves the view alive.
     */
    public void cancelAll() {
        model.destroy();
    }

    @CallSuper
    @Override
    public void destroy() {
        model.destroy();

        // The view is torn down on the UI thread
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                view.destroy();
            }
        });
    }

    public abstract VD createViewDelegate();


    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public M getModel() {
        return model;
    }

    public void setModel(M model) {
        this.model = model;
    }

    /**
     * Only BaseModel2 models support this; other or null models are ignored.
     */
    public void cancelLastCallable() {
        if (model != null) {
            if (model instanceof BaseModel2) {
                ((BaseModel2) model).cancelLastRequest();
            }
        }
    }
}
