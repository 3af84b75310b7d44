/*
 * Holds the data side of the tenant-code step. The constructor lets Router.initParams fill the
 * annotated stepInfo field from the launching intent, and callers read it through getStepInfo.
 * getTeamCode and joinTeam forward the code to the matching FeatureCService calls, and afterLogin
 * forwards to LoginHelper.afterLogin; each hands the returned handle to addCancelable. Results
 * reach the caller only through the supplied callbacks.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class TenantCodeModel extends BaseModel2 implements ITenantCodeContract.IModel {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "TenantCodeModel";

    /**
     * Stays null unless Router.initParams assigns it; getStepInfo returns it as is.
     */
    @RouterFieldAnno
    private JoinTenantCodeInfo stepInfo;

    public TenantCodeModel(Intent intent) {
        Router.initParams(this, intent);
    }

    @Override
    public void getTeamCode(String tenantCode, IGetDataCallback<V2ResponseModel> iGetDataCallback) {
        // With a redirect the service call is skipped, so nothing is passed to addCancelable.
        if (MossProxy.iS(new Object[]{tenantCode, iGetDataCallback}, this, changeQuickRedirect, false, 47695, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantCode, iGetDataCallback}, this, changeQuickRedirect, false, 47695, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The second argument is always an empty string here; results and errors arrive through
        // iGetDataCallback, not as a return value.
        addCancelable(FeatureCService.getInstance().confirmTeamCode(tenantCode, "", iGetDataCallback));
    }

    @Override
    public void joinTeam(String tenantCode, IGetDataCallback<BaseStepData> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{tenantCode, iGetDataCallback}, this, changeQuickRedirect, false, 47696, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantCode, iGetDataCallback}, this, changeQuickRedirect, false, 47696, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Mirrors getTeamCode but calls joinTeam, whose callback receives BaseStepData instead of
        // V2ResponseModel.
        addCancelable(FeatureCService.getInstance().joinTeam(tenantCode, "", iGetDataCallback));
    }

    @Override
    public JoinTenantCodeInfo getStepInfo() {
        return this.stepInfo;
    }

    /**
     * The delegate is neither stored nor used, so nothing is called back through it.
     */
    @Override
    public void setModelDelegate(ITenantCodeContract.IModel.Delegate delegate) {

    }

    @Override
    public void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback iAfterLoginCallback) {
        if (MossProxy.iS(new Object[]{activity, userAccount, iAfterLoginCallback}, this, changeQuickRedirect, false, 47697, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, userAccount, iAfterLoginCallback}, this, changeQuickRedirect, false, 47697, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
            return;
        }
        // The object LoginHelper.afterLogin returns is passed to addCancelable, as with the
        // network calls above.
        addCancelable(LoginHelper.afterLogin(activity, userAccount, iAfterLoginCallback));
    }
}
