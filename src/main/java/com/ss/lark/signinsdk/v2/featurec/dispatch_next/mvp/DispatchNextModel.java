/*
 * Holds the dispatch step info that Router copies from the launching Intent. It also starts the
 * two requests the presenter asks for: account creation through FeatureCService and post-login
 * work through LoginHelper. The handle returned by each request is registered with addCancelable
 * from BaseModel2.
 */
package com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.DispatchNextStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class DispatchNextModel extends BaseModel2 implements IDispatchNexContract.IModel {
    private static final String TAG = "DispatchNextModel";
    public static IMoss changeQuickRedirect;

    /**
     * Set by Router.initParams in the constructor and returned unchanged by getStepInfo.
     */
    @RouterFieldAnno
    private DispatchNextStepInfo stepInfo;

    public DispatchNextModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public void setModelDelegate(IDispatchNexContract.IModel.Delegate delegate) {

    }

    @Override
    public void createSmallB(IGetDataCallback<V2ResponseModel<CreateAccountData>> callBack) {
        // When MossProxy reports a redirect, no request is made here; otherwise createAccount is
        // sent with fixed arguments and its outcome is delivered to callBack.
        if (MossProxy.iS(new Object[]{callBack}, this, changeQuickRedirect, false, 47529, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callBack}, this, changeQuickRedirect, false, 47529, new Class[]{IGetDataCallback.class}, Void.TYPE);
        } else {
            addCancelable(FeatureCService.getInstance().createAccount(false, "", "", 2, callBack));
        }
    }

    @Override
    public DispatchNextStepInfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback afterLoginCallback) {
        if (MossProxy.iS(new Object[]{activity, userAccount, afterLoginCallback}, this, changeQuickRedirect, false, 47530, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, userAccount, afterLoginCallback}, this, changeQuickRedirect, false, 47530, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
        } else {
            // LoginHelper reports its steps and final result to afterLoginCallback, which the
            // presenter uses to hide its loading view.
            addCancelable(LoginHelper.afterLogin(activity, userAccount, afterLoginCallback));
        }
    }
}
