/*
 * Connects the login model and view. `create` runs the parent setup, then starts OAuth sign-in
 * through the model. A failure is logged and makes the view run `validate`, while a success does
 * nothing. Back, pause and resume are passed on to the view when there is one. Every method first
 * asks `MossProxy.iS`; when that returns true it hands the call to `MossProxy.aD` (returning its
 * result where there is one) and skips its own body.
 */
package com.ss.lark.signinsdk.v1.feature.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.util.log.LogUpload;

public class LoginActivityPresenter extends BasePresenter {

    public static IMoss changeQuickRedirect;

    private static final String TAG = "LoginActivityPresenter";

    @Override
    public IView.IViewDelegate createViewDelegate() {
        // Unless the call is redirected, this presenter supplies no view delegate and returns
        // null.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46806, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46806, new Class[0], IView.IViewDelegate.class);
        }
        return null;
    }

    public LoginActivityPresenter(ILoginContract.IModel iModel, ILoginContract.IView iView) {
        super(iModel, iView);
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46801, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46801, new Class[0], Void.TYPE);
        } else {
            // The parent's `create` runs first, so sign-in starts only after the base setup is
            // done.
            super.create();
            checkOauthLogin();
        }
    }

    private void checkOauthLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46802, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46802, new Class[0], Void.TYPE);
            return;
        }
        ILoginContract.IModel iModel = (ILoginContract.IModel) getModel();
        // With no model there is no sign-in attempt and nothing is reported.
        if (iModel != null) {
            iModel.authLogin(new IGetDataCallback() {
                public static IMoss changeQuickRedirect;

                // A successful sign-in is ignored here. The untyped `onSuccess(Object)` below
                // forwards to this method.
                public void onSuccess(Boolean bool) {
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46808, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46808, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    LogUpload.e(LoginActivityPresenter.TAG, "oAuthLogin fail!" + errorResult.toString(), null);
                    // The outer presenter's view has to be named explicitly from inside the
                    // callback. It may be gone by the time the result arrives, so it is checked
                    // for null.
                    ILoginContract.IView iView = (ILoginContract.IView) LoginActivityPresenter.this.getView();
                    if (iView != null) {
                        iView.validate();
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 46809, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 46809, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // The callback is used as a raw `IGetDataCallback`, so results arrive as
                    // `Object`. They are cast to `Boolean` and passed to the typed overload, and
                    // any other type would throw a `ClassCastException`.
                    onSuccess((Boolean) obj);
                }
            });
        }
    }

    public boolean pressBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46803, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46803, new Class[0], Boolean.TYPE)).booleanValue();
        }
        ILoginContract.IView iView = (ILoginContract.IView) getView();
        if (iView != null) {
            // The answer is whatever the view returns. If no view is attached, the method returns
            // false.
            return iView.pressBack();
        }
        return false;
    }

    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46804, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46804, new Class[0], Void.TYPE);
            return;
        }
        // A pause with no view attached is simply dropped.
        ILoginContract.IView iView = (ILoginContract.IView) getView();
        if (iView != null) {
            iView.onPause();
        }
    }

    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46805, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46805, new Class[0], Void.TYPE);
            return;
        }
        ILoginContract.IView iView = (ILoginContract.IView) getView();
        if (iView != null) {
            iView.onResume();
        }
    }
}
