/*
 * Handles the answer to the set-password request that SetPasswordPresenter sends. On success with
 * data, it passes that data and the presenter's activity to Router.start, and the router's result
 * code picks the next step. Code -106 runs the model's afterLogin with a SetPasswordLoginCallback,
 * and any other code hides the loading view. Null data or an error also hide loading, and non-null
 * errors go to UnknownCodeHandler. The presenter's activity, view and model are read through its
 * package-private fields and accessors.
 */
package com.ss.lark.signinsdk.v2.featurec.reset.mvp;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.login.ISetPasswordContract;
import com.ss.lark.signinsdk.v2.featurec.network.responese.SetPwdData;
import com.ss.lark.signinsdk.v2.http.common.UnknownCodeHandler;
import com.ss.lark.signinsdk.v2.router.Router;

public class SetPasswordCallback implements IGetDataCallback<SetPwdData> {
    public static IMoss changeQuickRedirect;
    final SetPasswordPresenter presenter;

    SetPasswordCallback(SetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(SetPwdData data) {
        // When MossProxy.iS reports a redirect for this method, the arguments go to MossProxy.aD
        // and the body below is skipped; every method in this package opens with the same guard.
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48157, new Class[]{SetPwdData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48157, new Class[]{SetPwdData.class}, Void.TYPE);
            return;
        }
        if (data != null) {
            LogUpload.i(SetPasswordPresenter.TAG, "set pwd success" + data.nextStep, null);
            // The lambda gets the router's result code and extra data; it runs in place of the
            // hideLoadingView below, so loading stays visible until this callback or the
            // after-login callback ends it.
            Router.start(this.presenter.mContext, data, (rc, extraData) -> {
                if (MossProxy.iS(new Object[]{new Integer(rc), extraData}, this, changeQuickRedirect, false, 48160, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(rc), extraData}, this, changeQuickRedirect, false, 48160, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
                } else if (rc == -106) {
                    // Only code -106 reaches this branch; extraData must then be a UserAccount, or
                    // the cast below throws ClassCastException.
                    LogUpload.i(SetPasswordPresenter.TAG, "set pwd enter app", null);
                    ((ISetPasswordContract.IModel) this.presenter.getPresenterModel()).afterLogin(this.presenter.mContext, (UserAccount) extraData, new SetPasswordLoginCallback(this));
                } else {
                    ((ISetPasswordContract.IView) this.presenter.getPresenterView()).hideLoadingView();
                    // Any other code, for example 0, ends the flow here with loading hidden and
                    // the code logged.
                    LogUpload.i(SetPasswordPresenter.TAG, "goCreateAccountC code: " + rc, null);
                }
            });
            return;
        }
        ((ISetPasswordContract.IView) this.presenter.getPresenterView()).hideLoadingView();
        // Reached only for null data, after loading was hidden.
        LogUpload.i(SetPasswordPresenter.TAG, "createAccountC data is empty", null);
    }

    public void onError(ErrorResult error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 48158, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 48158, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        ((ISetPasswordContract.IView) this.presenter.getPresenterView()).hideLoadingView();
        // Loading is hidden before this check, so it ends even for a null error; only non-null
        // errors reach UnknownCodeHandler.
        if (error != null) {
            UnknownCodeHandler.INSTANCE.handleError(error);
        }
    }
}
