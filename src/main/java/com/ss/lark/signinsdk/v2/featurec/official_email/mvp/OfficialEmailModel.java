/*
 * Holds the data and network calls for the official-email step. The constructor has Router fill
 * the annotated stepInfo field from the Intent, and getStepInfo hands it back to callers.
 * joinTeamEmail and afterLogin each start work through a helper and pass the returned handle to
 * addCancelable. Their results reach the caller only through the supplied callbacks. Like the
 * activity, both methods first check MossProxy and delegate instead when the call is redirected.
 */
package com.ss.lark.signinsdk.v2.featurec.official_email.mvp;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.OfficialEmailStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class OfficialEmailModel extends BaseModel2 implements IOfficialEmailContract.IModel {
    private static final String TAG = "OfficialEmailModel";
    public static IMoss changeQuickRedirect;
    /**
     * Only Router.initParams in the constructor assigns this field, and there is no setter, so
     * getStepInfo always returns what the Intent supplied.
     */
    @RouterFieldAnno
    private OfficialEmailStepInfo stepInfo;

    public OfficialEmailModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public void setModelDelegate(Delegate delegate) {

    }

    @Override
    public void joinTeamEmail(String password, IGetDataCallback<BaseStepData> dataCallback) {
        if (MossProxy.iS(new Object[]{password, dataCallback}, this, changeQuickRedirect, false, 47972, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{password, dataCallback}, this, changeQuickRedirect, false, 47972, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The password goes to the service unchanged, and the outcome reaches dataCallback as
        // BaseStepData rather than being returned.
        addCancelable(FeatureCService.getInstance().joinEmailTeam(password, dataCallback));
    }

    @Override
    public OfficialEmailStepInfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback) {
        if (MossProxy.iS(new Object[]{activity, account, callback}, this, changeQuickRedirect, false, 47973, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, account, callback}, this, changeQuickRedirect, false, 47973, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
            return;
        }
        // The handle from LoginHelper.afterLogin is registered through addCancelable in the same
        // way as the join request.
        addCancelable(LoginHelper.afterLogin(activity, account, callback));
    }
}
