/*
 * Supplies the set-password page's data. The constructor has Router fill the annotated stepInfo
 * field from the launching Intent. The two request methods start the set-password call and the
 * after-login work, and each hands its returned handle to addCancelable.
 */
package com.ss.lark.signinsdk.v2.featurec.reset.mvp;

import android.app.Activity;
import android.content.Intent;

import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.login.ISetPasswordContract;
import com.ss.lark.signinsdk.v2.featurec.model.SetPwdStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.SetPwdData;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

/**
 * The model of the set-password page: the step info it was opened with, and the requests.
 */
public class SetPasswordModel extends BaseModel2 implements ISetPasswordContract.IModel {

    /**
     * This class never assigns it itself; only the Router.initParams call in the constructor can
     * set it.
     */
    @RouterFieldAnno
    private SetPwdStepInfo stepInfo;

    public SetPasswordModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public SetPwdStepInfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void setPwdFinish(String pwd, IGetDataCallback<SetPwdData> callback) {
        // The result goes to callback as FeatureCService delivers it; this model does not touch
        // it.
        addCancelable(FeatureCService.getInstance().setPwd(pwd, callback));
    }

    @Override
    public void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback) {
        addCancelable(LoginHelper.afterLogin(activity, account, callback));
    }
}
