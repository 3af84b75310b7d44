/*
 * Holds the step data the register-finished screen was opened with and turns it into calls for
 * entering the app and for post-login work. The constructor hands the intent to Router.initParams
 * along with this object. The getters read userId, userEnv and currentEnv from stepInfo, falling
 * back to an empty string when it is null. enterApp and afterLogin each start a helper operation
 * and pass what it returns to addCancelable from BaseModel2.
 */
package com.ss.lark.signinsdk.v2.featurec.register_finsh.mvp;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.SucBCStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.EnterAppUtil;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class RegisterFinishModel extends BaseModel2 implements IRegisterFinishContract.IModel {
    private static final String TAG = "EditContactPointModel";
    public static IMoss changeQuickRedirect;
    @RouterFieldAnno
    private SucBCStepInfo stepInfo;

    public RegisterFinishModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public void setModelDelegate(IRegisterFinishContract.IModel.Delegate delegate) {

    }

    @Override
    public String getUserId() {
        if(stepInfo == null){
            return "";
        }
        return stepInfo.userId;
    }

    @Override
    public SucBCStepInfo getSucBCStepInfo() {
        // Unlike the string getters, this returns a null step info as is, so callers must check it
        // themselves.
        return stepInfo;
    }

    @Override
    public String getUserEnv() {
        if(stepInfo == null){
            return "";
        }
        return stepInfo.userEnv;
    }

    @Override
    public void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback callback) {
        if (MossProxy.iS(new Object[]{activity, userAccount, callback}, this, changeQuickRedirect, false, 48030, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, userAccount, callback}, this, changeQuickRedirect, false, 48030, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
            return;
        }
        // Whatever LoginHelper.afterLogin returns is kept through addCancelable, and the callback
        // is passed through unchanged for the presenter to handle.
        addCancelable(LoginHelper.afterLogin(activity, userAccount, callback));
    }

    @Override
    public String getCurrentEnv() {
        if(stepInfo == null){
            return "";
        }
        return stepInfo.currentEnv;
    }

    @Override
    public void enterApp(IGetDataCallback<UserAccount> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 48031, new Class[]{IGetDataCallback.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 48031, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The three ids come from the getters, so with no step info the request goes out with
        // three empty strings instead of failing here.
        addCancelable(EnterAppUtil.INSTANCE.enterApp(getUserId(),getUserEnv(),getCurrentEnv(),callback));
    }
}
