/*
 * Declares the password step. The model holds the verify-identity step info, sends the typed
 * password for checking and runs the after-login work. The view and both delegates add nothing
 * beyond their base interfaces.
 */
package com.ss.lark.signinsdk.v2.featurec.input_pwd.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.VerifyIdentityStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyPwdData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IInputPwdContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(IInputPwdContract.IModel.Delegate delegate);

        VerifyIdentityStepInfo getVerifyStepInfo();

        void afterLogin(Activity context, UserAccount userAccount, IAfterLoginCallback callback);

        /**
         * The answer comes as VerifyPwdData inside the v2 response model, the same wrapper that
         * the create-team request uses.
         */
        void verifyPwd(String pwd, IGetDataCallback<V2ResponseModel<VerifyPwdData>> callback);

        interface Delegate {
        }
    }
}
