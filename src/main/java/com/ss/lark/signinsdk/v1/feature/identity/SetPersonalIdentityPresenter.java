/*
 * Presenter for the set-personal-identity screen; it passes its model and view to the base
 * presenter and supplies no view delegate, returning null.
 */
package com.ss.lark.signinsdk.v1.feature.identity;

import com.ss.lark.signinsdk.base.mvp.BasePresenter;

/**
 * 设置个人身份
 */
public class SetPersonalIdentityPresenter extends BasePresenter {

    public SetPersonalIdentityPresenter(ISetPersonalIdentityContract.IModel model,
                                        ISetPersonalIdentityContract.IView view) {
        super(model, view);
    }

    @Override
    public ISetPersonalIdentityContract.IView.Delegate createViewDelegate() {
        return null;
    }
}
