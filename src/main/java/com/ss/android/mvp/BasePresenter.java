/*
 * Generic presenter that links one model and one view and drives their create and destroy calls.
 * The two-argument constructor stores both and gives the view the delegate returned by the
 * subclass's createViewDelegate. The no-argument constructor leaves both null, so setModel and
 * setView must run before create or destroy. create starts the view and then the model, and
 * destroy ends the model first. When the MossProxy.iS check on changeQuickRedirect passes, each
 * lifecycle method hands the call to MossProxy.aD and skips its own body.
 */
package com.ss.android.mvp;

import android.support.annotation.CallSuper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.UICallbackExecutor;

public abstract class BasePresenter<M extends IModel,V extends IView<VD>,VD extends IView.IViewDelegate> implements IPresenter<M,V> {

    public static IMoss changeQuickRedirect;

    private V view;
    private M model;

    public BasePresenter() {
        
    }

    public BasePresenter(M model, V view) {
        this.view = view;
        this.model = model;
        // createViewDelegate is called from inside this constructor, before a subclass's own field
        // initializers have run, so an override must not depend on subclass fields.
        view.setViewDelegate(createViewDelegate());
    }


    @CallSuper
    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30911, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30911, new Class[0], void.class);
            return;
        }
        view.create();
        model.create();
    }

    @CallSuper
    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30912, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30912, new Class[0], void.class);
            return;
        }
        model.destroy();
        // The view's destroy goes to UICallbackExecutor.postOnUiThread instead of being called
        // here, so it always comes after model.destroy.
        UICallbackExecutor.postOnUiThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30913, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30913, new Class[0], void.class);
                    return;
                }
                view.destroy();
            }
        });
    }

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

    public abstract VD createViewDelegate();
}
