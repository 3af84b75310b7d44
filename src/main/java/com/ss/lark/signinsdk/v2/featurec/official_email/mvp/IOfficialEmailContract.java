/*
 * Declares the MVP contract of the official-email page. The view shows loading and the
 * OfficialEmailStepInfo, and its Delegate reports either notAboveAll or joining a chosen Tenant.
 * The model holds the step info, sends the join request with its BaseStepData result delivered to
 * a callback, and runs the after-login work.
 */
package com.ss.lark.signinsdk.v2.featurec.official_email.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.OfficialEmailStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IOfficialEmailContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showLoadingView();

        void hideLoadingView();

        void showView(OfficialEmailStepInfo stepInfo);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void notAboveAll();

            void joinTeam(Tenant tenant);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(Delegate delegate);

        void joinTeamEmail(String password, IGetDataCallback<BaseStepData> dataCallback);

        OfficialEmailStepInfo getStepInfo();

        void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback);

        /**
         * Declares no methods, yet setModelDelegate takes it.
         */
        interface Delegate {
        }
    }
}
