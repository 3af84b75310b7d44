/*
 * Base presenter that adds one optional ITeaPage on top of BasePresenter and exposes that page's
 * key. The page can be given to the constructor or replaced later with setTeaPage, and
 * getTeaPageKey always reads whichever page is current at call time.
 */
package com.ss.lark.signinsdk.v1.feature.component;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IModel;
import com.ss.lark.signinsdk.base.mvp.IView;

public abstract class BaseLoginPresenter<M extends IModel, V extends IView<VD>, VD extends IView.IViewDelegate> extends BasePresenter<M, V, VD> {

    public static IMoss changeQuickRedirect;

    private ITeaPage mTeaPage;

    public BaseLoginPresenter(M model, V view, ITeaPage teaPage) {
        super(model, view);
        mTeaPage = teaPage;
    }

    public String getTeaPageKey() {
        // When MossProxy.iS reports a replacement for this method, the value from MossProxy.aD is
        // returned and the local lookup is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46094, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46094, new Class[0], String.class);
        }
        // Yields null when no page was given or it was cleared with setTeaPage(null).
        if (mTeaPage != null){
            return mTeaPage.getTeaPageKey();
        }
        return null;
    }

    public void setTeaPage(ITeaPage teaPage) {
        mTeaPage = teaPage;
    }

}
