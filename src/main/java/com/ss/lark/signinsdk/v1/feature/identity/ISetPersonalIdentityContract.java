package com.ss.lark.signinsdk.v1.feature.identity;



/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ISetPersonalIdentityContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

    }
}
