/*
 * Process-wide singleton that sets up the sign-in SDK and routes its sign-in, logout, account
 * update and identity verification requests. init must run first: it stores the context and
 * config, prepares preferences, log upload and the Rx executors, restores a saved account and
 * lifecycle tracking in the main process only, and subscribes to tenant updates that are copied
 * into the stored user. signIn and identityCustomerAccount each store the listener they receive,
 * which is read back through getSigninListener and getIdentityListener. Account state is read
 * through AccountDataHelper, and a new SuiteAccountManager is created for each operation.
 */
package com.ss.lark.signinsdk;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.SuiteAccountManager;
import com.ss.lark.signinsdk.account.model.TenantInfo;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.idp.IdpManager;
import com.ss.lark.signinsdk.idp.out.Idp;
import com.ss.lark.signinsdk.sphelper.SPHelper;
import com.ss.lark.signinsdk.util.CollectionUtils;
import com.ss.lark.signinsdk.util.ProcessUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.SignInSdkRxExecutors;
import com.ss.lark.signinsdk.v1.feature.IdentityLauncher;
import com.ss.lark.signinsdk.v1.feature.LoginLauncher;
import com.ss.lark.signinsdk.v1.http.logout.LogoutResponse;
import com.ss.lark.signinsdk.v1.http.logout.LogoutService;
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle;

import java.util.List;

public class SigninManager {

    public static IMoss changeQuickRedirect;
    private static final String TAG = "SigninManager";
    /**
     * Null until init; updateAccount and identityCustomerAccount log and return while it is null.
     */
    private Context mContext;
    /**
     * Null until init, so clearLoginData does nothing before then.
     */
    private ISigninConfig mConfig;
    /**
     * Only the listener from the latest signIn is kept; an earlier one is replaced.
     */
    private ISignInManager.ISigninListener mSigninListener;
    /**
     * Replaced by each identityCustomerAccount call, even one that is then rejected.
     */
    private ISignInManager.IIdentityCompleteListener mIdentityListener;

    /**
     * Private, so the only instance is the one HOLDER creates.
     */
    private SigninManager() {
    }

    public static SigninManager getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45044, new Class[0], SigninManager.class)) {
            return (SigninManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45044, new Class[0], SigninManager.class);
        }
        // Holder idiom: the JVM builds INSTANCE when HOLDER is first initialised, which happens
        // lazily and once per class loader.
        return HOLDER.INSTANCE;
    }

    public void init(Context context, ISigninConfig config) {
        if (MossProxy.iS(new Object[]{context, config}, this, changeQuickRedirect, false, 45045, new Class[]{Context.class, ISigninConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, config}, this, changeQuickRedirect, false, 45045, new Class[]{Context.class, ISigninConfig.class}, Void.TYPE);
            return;
        }
        // Fails fast, before any field is set, so a rejected call leaves the old context and
        // config in place.
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config should not be null");
        }
        mContext = context;
        mConfig = config;
        // SPHelper is set up here, before the tenant listener below, which saves through
        // SPHelper.getInstance().
        SPHelper.getInstance().init(mContext);
        LogUpload.init(mContext);
        // The thread pool comes from the config, so it is taken only after config has passed the
        // null check.
        SignInSdkRxExecutors.init(mConfig.getThreadPoolProvider());
        // Account restore and activity lifecycle tracking happen only in the main process; other
        // processes get just the preference, log and executor setup.
        if (ProcessUtil.isInMainProcess(context)) {
            if (config.getRestoreUserAccount() != null) {
                SuiteAccountManager mSuiteAccountManager = new SuiteAccountManager(context);
                mSuiteAccountManager.recoverUserData(config.getRestoreUserAccount());
            }
            SigninActivityLifeCycle.inst().init(context);
        }
        // Null when SigninDependency.init has not run yet, in which case no tenant listener is
        // registered and tenant name and tag updates are not applied.
        ISigninDependency.ITenantDependency tenantDependency = SigninDependency.getTenantDependency();
        if (tenantDependency != null) {
            tenantDependency.registerTenantInfoListener(tenantInfos -> {
                if (MossProxy.iS(new Object[]{tenantInfos}, null, changeQuickRedirect, true, 45054, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tenantInfos}, null, changeQuickRedirect, true, 45054, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                User user = AccountDataHelper.getUser();
                // Skipped when no user id is stored, so tenant updates have no effect while signed
                // out.
                if (TextUtils.isEmpty(user.getUserId())) {
                    return;
                }
                // Null entries are skipped, and only the first entry whose user id matches the
                // stored user is applied; for example, with the stored id u1 and entries [null, A
                // for u2, B for u1], only B's tag and name are saved under "key_user" as JSON.
                for (TenantInfo info : CollectionUtils.makeNotNull(tenantInfos)) {
                    if (info == null) {
                        continue;
                    }
                    if (TextUtils.equals(user.getUserId(), info.getUserId())) {
                        user.setTenantTag(info.getTenantTag());
                        user.setTenantName(info.getTenantName());
                        SPHelper.getInstance().save("key_user", FastJsonUtil.toJsonString(user));
                        break;
                    }
                }
            });
        }
    }

    public Context getContext() {
        return mContext;
    }

    public ISigninConfig getSignInConfig() {
        return mConfig;
    }

    public void signIn(Context context, ISignInManager.ISigninListener signinListener, boolean enableRegister, boolean isPop) {
        if (MossProxy.iS(new Object[]{context, signinListener, new Byte(enableRegister ? (byte) 1 : (byte) 0), new Byte(isPop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45046, new Class[]{Context.class, ISignInManager.ISigninListener.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, signinListener, new Byte(enableRegister ? (byte) 1 : (byte) 0), new Byte(isPop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45046, new Class[]{Context.class, ISignInManager.ISigninListener.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The listener is stored before the login page opens, so it is in place before any result
        // can be reported.
        mSigninListener = signinListener;
        //如果配置了，走用户自己的登录页
        Idp idp = IdpManager.inst().getIdp();
        // A third-party Idp from IdpManager takes precedence, and enableRegister is then ignored;
        // otherwise LoginLauncher opens the register or the plain login page.
        if (idp != null) {
            idp.openLogin(context, isPop);
        } else {
            if (enableRegister) {
                LoginLauncher.loginWithOpenRegisterPage(context, isPop);
            } else {
                LoginLauncher.login(context, isPop);
            }
        }
        Log.i("SigninSDK", "SigninManager signIn status:" + isSignin());
        // isSignin is checked after the page launch, and its negation is passed on; this step uses
        // the context from init, not the one passed to signIn.
        new SuiteAccountManager(mContext).clearUninstallApps(!isSignin());
    }

    public void logout(Context context, boolean clearAccountInfo, ISignInManager.ISignoutListener signoutListener) {
        if (MossProxy.iS(new Object[]{context, new Byte(clearAccountInfo ? (byte) 1 : (byte) 0), signoutListener}, this, changeQuickRedirect, false, 45047, new Class[]{Context.class, Boolean.TYPE, ISignInManager.ISignoutListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Byte(clearAccountInfo ? (byte) 1 : (byte) 0), signoutListener}, this, changeQuickRedirect, false, 45047, new Class[]{Context.class, Boolean.TYPE, ISignInManager.ISignoutListener.class}, Void.TYPE);
            return;
        }
        Log.i(TAG, "logout");
        SuiteAccountManager mSuiteAccountManager = new SuiteAccountManager(context);

        UserAccount account = mSuiteAccountManager.getUserAccount();
        // Local path: with clearAccountInfo set, or no stored session, LogoutService is not
        // called; the success result is built locally, and only when a listener was given.
        if (clearAccountInfo || account == null || TextUtils.isEmpty(account.getSession())) {
            LogUpload.i("SigninSDK", "SigninManager reSignin current account is empty", null);
            //call back locally
            if (signoutListener != null) {
                LogoutResponse logoutResponse = new LogoutResponse();
                logoutResponse.setMessage("success");
                // account may be null here, and it is passed to LogoutCallback as is.
                new LogoutCallback(context, account, signoutListener).onSuccess(logoutResponse);
            }
            return;
        }

        LogUpload.i("SigninSDK", "SigninManager reSignin", null);

        LogoutService logoutService = new LogoutService();
        // Server path: the stored session is sent for sign-out, and LogoutCallback is created even
        // when signoutListener is null.
        logoutService.signOut(account.getSession(),
                new LogoutCallback(context, account, signoutListener));
    }


    public boolean isSignin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45048, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45048, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Signed in requires both a non-empty token and a user with a non-empty id; a token "abc"
        // with an empty user id gives false.
        if (TextUtils.isEmpty(AccountDataHelper.getToken())) {
            return false;
        }
        User user = AccountDataHelper.getUser();
        return user != null && !TextUtils.isEmpty(user.getUserId());
    }

    public void updateAccount(UserAccount userAccount) {
        if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 45049, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 45049, new Class[]{UserAccount.class}, Void.TYPE);
            return;
        }
        if (mContext == null) {
            Log.e("SigninSDK", "SigninManager updateAccount with no context");
            return;
        }
        // Contact point, user and session must all be present; otherwise the call only logs, and
        // the caller gets no error.
        if (userAccount == null || TextUtils.isEmpty(userAccount.getContactPoint()) || userAccount.getUser() == null || TextUtils.isEmpty(userAccount.getSession())) {
            Log.e("SigninSDK", "SigninManager updateAccount with illegal userAccount");
            return;
        }

        SuiteAccountManager manager = new SuiteAccountManager(mContext);
        manager.updateAccount(userAccount);
    }

    private String getUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45050, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45050, new Class[0], String.class);
        }
        User user = AccountDataHelper.getUser();
        return user != null ? user.getUserId() : null;
    }

    public void identityCustomerAccount(UserAccount userAccount, String identitySource, ISignInManager.IIdentityCompleteListener identityListener) {
        if (MossProxy.iS(new Object[]{userAccount, identitySource, identityListener}, this, changeQuickRedirect, false, 45051, new Class[]{UserAccount.class, String.class, ISignInManager.IIdentityCompleteListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount, identitySource, identityListener}, this, changeQuickRedirect, false, 45051, new Class[]{UserAccount.class, String.class, ISignInManager.IIdentityCompleteListener.class}, Void.TYPE);
            return;
        }
        // The listener is stored before validation, so a request that is rejected below still
        // replaces the previous listener.
        mIdentityListener = identityListener;
        // The id in the log messages below is the currently stored user's, not the one in
        // userAccount.
        String userId = getUserId();
        if (mContext == null) {
            Log.e("SigninSDK", "SigninManager updateAccount with no context. userId: " + userId);
            return;
        }
        if (userAccount == null || TextUtils.isEmpty(userAccount.getContactPoint()) || userAccount.getUser() == null || TextUtils.isEmpty(userAccount.getSession())) {
            Log.e("SigninSDK", "SigninManager updateAccount with illegal userAccount. userId: " + userId);
            return;
        }
        // Uses the context stored by init rather than a caller-supplied one, and passes on only
        // the session and contact point from the account.
        IdentityLauncher.identity(mContext, userAccount.getSession(), identitySource, userAccount.getContactPoint());
    }

    public void clearLoginData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45052, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45052, new Class[0], Void.TYPE);
            return;
        }
        // Nothing is cleared before init; afterwards the host environment and the saved login
        // input are both cleared.
        if (mConfig != null) {
            mConfig.clearHostEnv(mContext);
            AccountDataHelper.clearLoginUserInput();
        }
    }

    public ISignInManager.IIdentityCompleteListener getIdentityListener() {
        return mIdentityListener;
    }

    public ISignInManager.ISigninListener getSigninListener() {
        return mSigninListener;
    }

    @Nullable
    public Idp getThirdpartIdp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45053, new Class[0], Idp.class)) {
            return (Idp) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45053, new Class[0], Idp.class);
        }
        // The same Idp lookup that signIn uses to pick between the third-party login and the
        // built-in pages.
        return IdpManager.inst().getIdp();
    }

    public static final class HOLDER {

        public static IMoss changeQuickRedirect;
        /**
         * Created when HOLDER is first initialised; getInstance returns it unless its MossProxy
         * branch applies.
         */
        private static final SigninManager INSTANCE = new SigninManager();

        private HOLDER() {
        }
    }
}
