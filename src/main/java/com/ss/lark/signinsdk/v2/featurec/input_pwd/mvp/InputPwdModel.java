/*
 * Backs the password entry step: it keeps the verify-identity step info it was built with and
 * hands password checks and post-login work to shared services. Each service call returns a handle
 * that is passed to addCancelable from BaseModel2. The two service-backed methods first ask
 * MossProxy whether to run a replacement body.
 */
package com.ss.lark.signinsdk.v2.featurec.input_pwd.mvp;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.VerifyIdentityStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyPwdData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;

/**
 * FeatureC-输入密码
 */
public class InputPwdModel extends BaseModel2 implements IInputPwdContract.IModel {
    /**
     * Passed as the redirect holder to each MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    private VerifyIdentityStepInfo verifyIdentifyBean;

    /**
     * The info is stored without checks, so getVerifyStepInfo returns this same reference, null
     * included.
     */
    public InputPwdModel(VerifyIdentityStepInfo info) {
        verifyIdentifyBean = info;
    }

    @Override
    public void setModelDelegate(IInputPwdContract.IModel.Delegate delegate) {
    }

    @Override
    public VerifyIdentityStepInfo getVerifyStepInfo() {
        return verifyIdentifyBean;
    }

    @Override
    public void afterLogin(Activity context, UserAccount userAccount, IAfterLoginCallback callback) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs in place of the body and the
        // method returns early.
        if (MossProxy.iS(new Object[]{context, userAccount, callback}, this, changeQuickRedirect, false, 47583, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, userAccount, callback}, this, changeQuickRedirect, false, 47583, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
            return;
        }
        // The handle from LoginHelper.afterLogin is registered so the base model holds it.
        addCancelable(LoginHelper.afterLogin(context, userAccount, callback));
    }

    @Override
    public void verifyPwd(String pwd, IGetDataCallback<V2ResponseModel<VerifyPwdData>> callback) {
        if (MossProxy.iS(new Object[]{pwd, callback}, this, changeQuickRedirect, false, 47584, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pwd, callback}, this, changeQuickRedirect, false, 47584, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The password goes to the service as given, and the callback receives the response.
        addCancelable(FeatureCService.getInstance().verifyPwd(pwd, callback));
    }
}
