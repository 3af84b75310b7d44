/*
 * Declares the page that offers a list of next steps from DispatchNextStepInfo. The view shows
 * that list and the loading state, and its delegate reports which item was tapped. The model holds
 * the step info, offers createSmallB, and runs the after-login work. createSmallB answers with the
 * same CreateAccountData wrapper as team creation.
 */
package com.ss.lark.signinsdk.v2.featurec.dispatch_next.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.DispatchNextStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IDispatchNexContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView {

        void showLoadingView();

        void hideLoadingView();

        void showView(DispatchNextStepInfo dispatchNextStepInfo);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            /**
             * Gets one tapped entry of the step info's list.
             */
            void onItemClick(DispatchNextStepInfo.DispatchItem item);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(IDispatchNexContract.IModel.Delegate delegate);

        void createSmallB(IGetDataCallback<V2ResponseModel<CreateAccountData>> callBack);

        DispatchNextStepInfo getStepInfo();

        void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback afterLoginCallback);

        interface Delegate {
        }
    }
}
