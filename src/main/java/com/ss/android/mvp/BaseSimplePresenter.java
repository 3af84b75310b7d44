/*
 * Presenter variant without a view delegate, where setup or the two setters supply the view and
 * model. create starts the view and then the model, and destroy ends the model and then the view
 * and clears both references. Any MossProxy.iS check that passes sends the call to MossProxy.aD.
 */
package com.ss.android.mvp;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class BaseSimplePresenter<M extends IModel,V extends IView> implements IPresenter<M,V> {

    public static IMoss changeQuickRedirect;

    private V view;

    private M model;

    public void setup(V view,M model){
        this.view = view;
        this.model = model;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30914, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30914, new Class[0], void.class);
            return;
        }
        view.create();
        model.create();
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30915, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30915, new Class[0], void.class);
            return;
        }
        // The null checks let destroy run after a partial setup or a second time; create has no
        // such checks and needs both members set.
        if(model != null){
            model.destroy();
        }
        if(view != null){
            view.destroy();
        }
        // Once both references are cleared, a later create needs setup again.
        model = null;
        view = null;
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
}
