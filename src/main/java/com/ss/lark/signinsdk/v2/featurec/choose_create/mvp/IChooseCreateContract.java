/*
 * Declares what the choose-or-create page shows and the three actions a person can take on it: log
 * in as a user, join a team, or create one. It also declares the model calls behind them, which
 * log a user in, read the step info and run the after-login work.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.ChooseCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.Tenant;
import com.ss.lark.signinsdk.v2.featurec.model.User;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IChooseCreateContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showLoadingView();

        void hideLoadingView();

        void showView(ChooseCreateStepInfo data);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void login(User user);

            void joinTeam(Tenant biz, int type);

            void createTeam();
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(Delegate delegate);

        void login(User user, IGetDataCallback<UserAccount> callback);

        ChooseCreateStepInfo getStepInfo();

        /**
         * Takes the account that login returned and runs on the given activity.
         */
        void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback callback);

        interface Delegate {
        }
    }
}
