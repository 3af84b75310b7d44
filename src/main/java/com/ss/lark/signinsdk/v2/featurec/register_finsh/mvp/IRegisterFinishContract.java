/*
 * Declares the MVP contract of the finished-registration page. The view shows loading and the
 * SucBCStepInfo, can close its page, and reports entering the app or going to team creation. The
 * model exposes the step info, user id and environments, enters the app, and runs the after-login
 * work.
 */
package com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp;

import android.app.Activity;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.SucBCStepInfo;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IRegisterFinishContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showLoadingView();

        void hideLoadingView();

        void initRegisterView(SucBCStepInfo sucBCStepInfo);

        void finishPage();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void enterApp();

            void gotoCreateTeam();
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void setModelDelegate(IRegisterFinishContract.IModel.Delegate delegate);

        String getUserId();

        SucBCStepInfo getSucBCStepInfo();

        String getUserEnv();

        void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback callback);

        String getCurrentEnv();

        /**
         * The UserAccount arrives through the callback and has the type that afterLogin takes.
         */
        void enterApp(IGetDataCallback<UserAccount> callback);

        interface Delegate {
        }
    }
}
