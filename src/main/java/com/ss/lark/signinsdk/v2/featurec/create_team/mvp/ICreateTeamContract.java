/*
 * Declares the create-team page's contracts. The view shows the step, the loading state and the
 * success window, and can close itself. The model holds the step's user id, environments, email
 * regex and force flag, and performs the create, enter-app and after-login requests. The view's
 * delegate checks the typed names and starts creating the team, skipping, or entering the app.
 */
package com.ss.lark.signinsdk.v2.featurec.create_team.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.SucBCStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.TenantCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ICreateTeamContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showCreateSucWindow(SucBCStepInfo info);

        void showLoadingView();

        void hideLoadingView();

        void showView(TenantCreateStepInfo baseStepInfo);

        /**
         * The presenter passes the negation of the model's forceCreate here.
         */
        void forceCreate(boolean forceCreate);

        void finishPage();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            /** @return whether the names typed so far are enough to go on */
            boolean inputInfo(String teamName, String userName);

            /**
             * The user name comes first here, the reverse of inputInfo's order.
             */
            void createTeam(String userName, String teamName);

            /** Skips creating a team and enters the app as the user of this step. */
            void jumpToc();

            /**
             * Enters the app as the given user in the given environments; jumpToc calls it with
             * the model's own user id and environments.
             */
            void enterApp(String userId, String userEnv, String currentEnv);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        String getConfigEmailRegex();

        String getUserId();

        TenantCreateStepInfo getStepInfo();

        String getInputUserEnv();

        String getInputCurrentUserEnv();

        /**
         * Read once when the page is created, then negated and passed to the view's forceCreate.
         */
        boolean forceCreate();

        void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback iAfterLoginCallback);

        void createTeam(String userName, String teamName, IGetDataCallback<V2ResponseModel<CreateAccountData>> iGetDataCallback);

        void enterApp(String userId, String userEnv, String currentEnv, IGetDataCallback<UserAccount> iGetDataCallback);

        void setModelDelegate(ICreateTeamContract.IModel.Delegate delegate);

        interface Delegate {
        }
    }
}
