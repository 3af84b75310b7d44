/*
 * Model side of the tenant-code QR flow: confirming a team code, joining a team and finishing
 * login are each forwarded to FeatureCService or LoginHelper. Every returned handle is registered
 * through addCancelable, which is inherited from BaseModel2. Results reach the caller only through
 * the callback it passes in, nothing is stored on the model, and setModelDelegate keeps no
 * delegate.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.mvp;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;

public class TenantCodeQrcodeModel extends BaseModel2 implements ITenantCodeQrCodeContract.IModel {

    public static IMoss changeQuickRedirect;

    private static final String TAG = "TenantCodeModel";

    @Override
    public void setModelDelegate(ITenantCodeQrCodeContract.IModel.Delegate delegate) {
    }

    @Override
    public void confirmTeamCode(String content, String extra, IGetDataCallback<V2ResponseModel> callback) {
        // If MossProxy.iS reports a redirect, MossProxy.aD runs in place of the body and the
        // method returns without calling the service.
        if (MossProxy.iS(new Object[]{content, extra, callback}, this, changeQuickRedirect, false, 47657, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content, extra, callback}, this, changeQuickRedirect, false, 47657, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The service receives null as its first argument and extra as its second, while content
        // is not passed on.
        addCancelable(FeatureCService.getInstance().confirmTeamCode(null, extra, callback));
    }

    @Override
    public void joinTeamCode(String extra, IGetDataCallback<BaseStepData> callback) {
        if (MossProxy.iS(new Object[]{extra, callback}, this, changeQuickRedirect, false, 47658, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{extra, callback}, this, changeQuickRedirect, false, 47658, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Joining likewise sends null and extra, and its response is typed as BaseStepData rather
        // than V2ResponseModel.
        addCancelable(FeatureCService.getInstance().joinTeam(null, extra, callback));
    }

    @Override
    public void afterLogin(Activity activity, UserAccount account, IAfterLoginCallback callback) {
        if (MossProxy.iS(new Object[]{activity, account, callback}, this, changeQuickRedirect, false, 47659, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, account, callback}, this, changeQuickRedirect, false, 47659, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
            return;
        }
        // Post-login work is handed to LoginHelper.afterLogin with the given activity and account,
        // and its handle is registered in the same way as the network calls.
        addCancelable(LoginHelper.afterLogin(activity, account, callback));
    }
}
