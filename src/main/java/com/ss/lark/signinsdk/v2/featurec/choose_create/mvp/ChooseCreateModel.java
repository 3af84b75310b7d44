/*
 * Holds the step data for the choose or create team screen and runs its login requests. The
 * constructor fills the annotated stepInfo field from the intent. It then trims both user lists in
 * place to the users whose userEnv equals the step's currentEnv, unless global accounts are
 * enabled. login and afterLogin each register the handle they get back through addCancelable.
 */
package com.ss.lark.signinsdk.v2.featurec.choose_create.mvp;

import android.app.Activity;
import android.content.Intent;

import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.ChooseCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.User;
import com.ss.lark.signinsdk.v2.featurec.model.UserGroup;
import com.ss.lark.signinsdk.v2.featurec.network.EnterAppUtil;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

import java.util.Iterator;
import java.util.List;

/**
 * 选择/创建team页面 数据中心
 */

public class ChooseCreateModel extends BaseModel2 implements IChooseCreateContract.IModel {
    private static final String TAG = "ChooseCreateModel";

    /**
     * Set by Router.initParams from the intent; filterUser and login check it for null, while
     * getStepInfo returns it as it is.
     */
    @RouterFieldAnno
    private ChooseCreateStepInfo stepInfo;

    public ChooseCreateModel(Intent intent) {
        // initParams must run first, because filterUser returns at once while stepInfo is still
        // null.
        Router.initParams(this, intent);
        filterUser();
    }

    private void filterUser() {
        //开启全球账户时不筛选用户列表
        if (SigninDependency.isEnableGlobalAccount()) {
            return;
        }
        if (stepInfo == null) {
            return;
        }
        //step 1.给stepInfo里的userLists筛选
        if (stepInfo.userLists != null) {
            UserGroup userLists = stepInfo.userLists;
            if (userLists != null && userLists.userList != null) {
                List<User> userList = userLists.userList;
                Iterator<User> iterator = userList.iterator();
                while (iterator.hasNext()) {
                    User temp = iterator.next();
                    // Removal goes through the iterator, so the lists that getStepInfo later
                    // returns are already filtered.
                    if (!temp.userEnv.equals(stepInfo.currentEnv)) {
                        iterator.remove();
                    }
                }
            }
        }
        //step2.给stepInfo里的enableUserLists筛选
        if (stepInfo.enabledUserList != null) {
            List<User> enableUserList = stepInfo.enabledUserList;
            if (enableUserList != null) {
                Iterator<User> iterator = enableUserList.iterator();
                while (iterator.hasNext()) {
                    User temp = iterator.next();
                    // The same environment rule as the first pass, applied to enabledUserList.
                    if (!temp.userEnv.equals(stepInfo.currentEnv)) {
                        iterator.remove();
                    }
                }
            }

        }
    }

    @Override
    public void setModelDelegate(Delegate delegate) {
    }

    @Override
    public void login(User user, IGetDataCallback<UserAccount> callback) {
        String env;
        // Without step info, the current env passed on is an empty string.
        if (stepInfo != null) {
            env = stepInfo.currentEnv;
        } else {
            env = "";
        }
        // The user's own env and the step's current env are both sent, so the request knows which
        // environment the user belongs to.
        addCancelable(EnterAppUtil.INSTANCE.enterApp(user.userId, user.userEnv, env, callback));
    }


    @Override
    public ChooseCreateStepInfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback callback) {
        // Post-login work is handed to LoginHelper, and its handle is registered the same way as
        // the login request.
        addCancelable(LoginHelper.afterLogin(activity, userAccount, callback));
    }
}
