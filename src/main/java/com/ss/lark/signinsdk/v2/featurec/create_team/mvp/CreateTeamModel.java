/*
 * Holds the parameters for the tenant-creation step and passes its network and login calls through
 * to shared services. The constructor fills the stepInfo field from the Intent using
 * Router.initParams and reads the current sign-in config. It then makes sure the step info can
 * fall back to force-create when its environment data is incomplete. The getters return "" or
 * false when stepInfo is null. Each asynchronous call hands the handle it gets back to
 * addCancelable, and results reach the caller only through the callback it supplied.
 */
package com.ss.lark.signinsdk.v2.featurec.create_team.mvp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.TenantCreateV3Domain;
import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.TenantCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.network.EnterAppUtil;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.CreateAccountData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetPassportConfigData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.mvp.BaseModel2;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterFieldAnno;

public class CreateTeamModel extends BaseModel2 implements ICreateTeamContract.IModel {
    public static final String TAG_CONTACT_TYPE = "contact_type";
    public static final String TAG_CURRENT_USER_ENV = "current_env";
    public static final String TAG_FORCE_CREATE = "force_create";
    public static final String TAG_NEED_EMAIL = "need_email";
    public static final String TAG_SUB_TITLE = "subtitle";
    public static final String TAG_TITLE = "title";
    public static final String TAG_USER_ENV = "user_env";
    public static final String TAG_USER_ID = "user_id";
    public static IMoss changeQuickRedirect;
    private static final String TAG = "CreateTeamModel";

    /**
     * Filled by Router.initParams from the Intent. It stays null when the Intent carries no step
     * info, which is what the init log line records.
     */
    @RouterFieldAnno
    private TenantCreateStepInfo stepInfo;
    /**
     * This is the config snapshot taken at construction time, and it may be null.
     */
    GetPassportConfigData.ConfigBean configBean;

    public CreateTeamModel(Intent intent) {
        Router.initParams(this, intent);
        this.configBean = SigninConfigManager.getInstance().getConfigInfo();
        LogUpload.i(TAG, "init " + (this.stepInfo != null), "");
        // This has to run after initParams, because it reads and can change the stepInfo that was
        // just filled.
        metricForEmptyEnv();
    }

    private void metricForEmptyEnv() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47453, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47453, new Class[0], Void.TYPE);
        } else if (this.stepInfo != null && !this.stepInfo.forceCreate) {
            // Example: with currentEnv "a", userEnv "" and userId "1", the empty userEnv sets
            // forceCreate to true and flushes one metric. From then on, forceCreate() returns
            // true. The check is skipped when forceCreate is already true.
            if (TextUtils.isEmpty(this.stepInfo.currentEnv) || TextUtils.isEmpty(this.stepInfo.userEnv) || TextUtils.isEmpty(this.stepInfo.userId)) {
                this.stepInfo.forceCreate = true;
                Log.metric(TenantCreateV3Domain.k).flush();
            }
        }
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public String getConfigEmailRegex() {
        // Returns "" only when there is no config. If the config's emailRegex is null, that null
        // is returned.
        return this.configBean == null ? "" : this.configBean.emailRegex;
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public String getUserId() {
        // The same null fallback is used by getInputUserEnv and getInputCurrentUserEnv. A stepInfo
        // whose field is itself null still yields null.
        return this.stepInfo != null ? this.stepInfo.userId : "";
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public TenantCreateStepInfo getStepInfo() {
        return this.stepInfo;
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public String getInputUserEnv() {
        return this.stepInfo != null ? this.stepInfo.userEnv : "";
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public String getInputCurrentUserEnv() {
        return this.stepInfo != null ? this.stepInfo.currentEnv : "";
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public boolean forceCreate() {
        // This also reflects the forceCreate flag that metricForEmptyEnv may have set during
        // construction.
        return this.stepInfo != null && this.stepInfo.forceCreate;
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public void afterLogin(Activity activity, UserAccount userAccount, IAfterLoginCallback iAfterLoginCallback) {
        if (MossProxy.iS(new Object[]{activity, userAccount, iAfterLoginCallback}, this, changeQuickRedirect, false, 47454, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, userAccount, iAfterLoginCallback}, this, changeQuickRedirect, false, 47454, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, Void.TYPE);
        } else {
            // The handle from LoginHelper.afterLogin is passed to addCancelable, and the outcome
            // is reported through iAfterLoginCallback.
            addCancelable(LoginHelper.afterLogin(activity, userAccount, iAfterLoginCallback));
        }
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public void createTeam(String userName, String teamName, IGetDataCallback<V2ResponseModel<CreateAccountData>> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{userName, teamName, iGetDataCallback}, this, changeQuickRedirect, false, 47455, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userName, teamName, iGetDataCallback}, this, changeQuickRedirect, false, 47455, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            // The false and 0 arguments are fixed, so only the user name and team name vary
            // between calls.
            addCancelable(FeatureCService.getInstance().createAccount(false, userName, teamName, 0, iGetDataCallback));
        }
    }

    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public void enterApp(String userId, String userEnv, String currentEnv, IGetDataCallback<UserAccount> iGetDataCallback) {
        if (MossProxy.iS(new Object[]{userId, userEnv, currentEnv, iGetDataCallback}, this, changeQuickRedirect, false, 47456, new Class[]{String.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, userEnv, currentEnv, iGetDataCallback}, this, changeQuickRedirect, false, 47456, new Class[]{String.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE);
        } else {
            // Callers pass the environment values explicitly rather than having them read from
            // stepInfo here.
            addCancelable(EnterAppUtil.INSTANCE.enterApp(userId, userEnv, currentEnv, iGetDataCallback));
        }
    }

    /**
     * The delegate is ignored and not stored.
     */
    @Override // com.ss.lark.signinsdk.v2.featurec.create_team.mvp.ICreateTeamContract.IModel
    public void setModelDelegate(ICreateTeamContract.IModel.Delegate delegate) {
    }
}
