/*
 * Declares the MVP contract of the set-password page. The view shows and hides loading, draws the
 * SetPwdStepInfo, shows toasts, and hands the entered password to its Delegate through
 * clickFinish. The model supplies the step info, sends the password with its SetPwdData result
 * delivered to a callback, and runs the after-login work for an account.
 */
package com.ss.lark.signinsdk.v2.featurec.login;

import android.app.Activity;

import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.SetPwdStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.SetPwdData;

/**
 * The view, model and delegate contracts of the set-password page.
 */
public class ISetPasswordContract {

    /**
     * The view's delegate type is the base IViewDelegate, not the nested Delegate, so a holder of
     * it must cast before calling clickFinish.
     */
    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate> {

        void showLoadingView();

        void hideLoadingView();

        void initView(SetPwdStepInfo stepInfo);

        void showCommonToast(String content);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
            void clickFinish(String pwd);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        SetPwdStepInfo getStepInfo();

        void setPwdFinish(String pwd, IGetDataCallback<SetPwdData> callback);

        void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback);
    }
}
