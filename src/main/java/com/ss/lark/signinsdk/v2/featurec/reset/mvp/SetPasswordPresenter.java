/*
 * Presenter of the set-password screen. create calls super.create first, then fills the view with
 * the model's step info. The view's Delegate forwards clickFinish to nextStep. nextStep ignores
 * empty passwords, shows loading and asks the model to finish setting the password, with a
 * SetPasswordCallback bound to this presenter. From there the callbacks in this package handle
 * routing, after-login and hiding loading. They use mContext and the package-private accessors
 * below.
 */
package com.ss.lark.signinsdk.v2.featurec.reset.mvp;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IModel;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.v2.featurec.login.ISetPasswordContract;

public class SetPasswordPresenter extends BasePresenter {
    /**
     * Shared as the log tag by both callbacks in this package.
     */
    protected static final String TAG = "v2_LoginPresenter";
    /**
     * Activity handed by SetPasswordCallback to Router.start and to the model's afterLogin.
     */
    final Activity mContext;
    public static IMoss changeQuickRedirect;

    public SetPasswordPresenter(Activity context, ISetPasswordContract.IModel model, ISetPasswordContract.IView view) {
        super(model, view);
        this.mContext = context;
    }

    // Lets the callbacks in this package reach the presenter's protected view and model.
    IView getPresenterView() {
        return getView();
    }

    IModel getPresenterModel() {
        return getModel();
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48147, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48147, new Class[0], Void.TYPE);
            return;
        }
        // The base create runs before initView, so the view is set up only after the base
        // presenter's own setup.
        super.create();
        ((ISetPasswordContract.IView) getView()).initView(((ISetPasswordContract.IModel) getModel()).getStepInfo());
    }

    @Override
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48150, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48150, new Class[0], IView.IViewDelegate.class);
        }
        // Each call builds a new Delegate through createSetPasswordDelegate.
        return createSetPasswordDelegate();
    }

    public ISetPasswordContract.IView.Delegate createSetPasswordDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48148, new Class[0], ISetPasswordContract.IView.Delegate.class)) {
            return (ISetPasswordContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48148, new Class[0], ISetPasswordContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    /**
     * Non-static inner class, so clickFinish can call the enclosing presenter's private nextStep.
     */
    public class Delegate implements ISetPasswordContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        @Override
        public void clickFinish(String pwd) {
            if (MossProxy.iS(new Object[]{pwd}, this, changeQuickRedirect, false, 48163, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{pwd}, this, changeQuickRedirect, false, 48163, new Class[]{String.class}, Void.TYPE);
                return;
            }
            nextStep(pwd);
        }
    }

    private void nextStep(String pwd) {
        if (MossProxy.iS(new Object[]{pwd}, this, changeQuickRedirect, false, 48149, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pwd}, this, changeQuickRedirect, false, 48149, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // TextUtils.isEmpty is true for null as well as "", so neither shows loading nor reaches
        // the model.
        if (TextUtils.isEmpty(pwd)) {
            return;
        }
        ((ISetPasswordContract.IView) getView()).showLoadingView();
        ISetPasswordContract.IModel mModel = (ISetPasswordContract.IModel) getModel();
        ISetPasswordContract.IView mView = (ISetPasswordContract.IView) getView();
        // If model or view is null, the method returns without sending the request.
        if (mModel == null || mView == null) {
            return;
        }
        // The callback keeps this presenter so that, when the request answers, it can reach the
        // activity, view and model.
        mModel.setPwdFinish(pwd, new SetPasswordCallback(SetPasswordPresenter.this));
    }

}
