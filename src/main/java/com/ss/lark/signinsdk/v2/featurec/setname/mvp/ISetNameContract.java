/*
 * Declares the MVP contract of the set-name page. The view shows loading and the SetNameStepInfo
 * and passes the entered name to its Delegate. The model holds the step info, sends the name and
 * returns the next BaseStepData, creates an account through createSmallB, and offers two
 * after-login calls with one signature.
 */
package com.ss.lark.signinsdk.v2.featurec.setname.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.SetNameStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ISetNameContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView {

        void showLoadingView();

        void hideLoadingView();

        void showView(SetNameStepInfo setNameStepInfo);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void setName(String name);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(Delegate delegate);

        void setName(String name, IGetDataCallback<BaseStepData> callback);

        SetNameStepInfo getStepInfo();

        void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback);

        void createSmallB(IGetDataCallback<V2ResponseModel<CreateAccountData>> callback);

        /**
         * Takes the same parameters as afterLogin; the contract alone does not tell the two apart.
         */
        void afterLogin2(Activity activity, UserAccount account, IAfterLoginCallback callback);

        interface Delegate {
        }
    }
}
