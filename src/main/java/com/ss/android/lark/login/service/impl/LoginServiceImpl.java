/*
 * Sets up the sign-in SDK and drives login, sign-up, logout and tenant switching for the app
 * through one shared instance. init configures SigninManager first, starts the third-party
 * identity token refresh in the main process, and checks that the stored token and session agree.
 * Logout goes through SigninManager and a chain of callback wrappers; on success that chain calls
 * cleanAndLogin, which wipes every local login store and then opens the login page. A tenant
 * switch whose environment differs from the current one first runs a linked task that changes the
 * environment and device id, and it restores both if the switch fails.
 */
package com.ss.android.lark.login.service.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.norriren.component.metriclogger_constants.domains.passport.logout.LogoutDomain;
import com.norriren.component.metriclogger_constants.domains.passport.switchuser.SwitchUserDomain;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.http.HttpClient;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.dto.LoginSourceInfo;
import com.ss.android.lark.login.dto.SessionResult;
import com.ss.android.lark.login.dto.TenantInfo;
import com.ss.android.lark.login.service.ILoginService;
import com.ss.android.lark.login.service.StackTraceElementUtil;
import com.ss.android.lark.login.qrcode.QRCodeConfirmActivity;
import com.ss.android.lark.login.sso.AuthorizationActivity;
import com.ss.android.util.CollectionUtils;
import com.ss.lark.signinsdk.ISignInManager;
import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.SuiteAccountManager;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;
import com.ss.lark.signinsdk.idp.IGetIdpTokenCallback;
import com.ss.lark.signinsdk.idp.out.Idp;
import com.ss.lark.signinsdk.util.EnvUtils;
import com.ss.lark.signinsdk.util.ProcessUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton: the constructor is private and the only instance lives in HOLDER, so callers go
 * through getInstance().
 */
public class LoginServiceImpl implements ILoginService {
    /**
     * A concurrent map used as a set, with each listener mapped to itself; it can be iterated
     * while listeners are being added, and it takes no null keys, which addLoginEnvChangeListener
     * filters out.
     */
    private Map<ILoginService.ILoginEnvChangeListener, ILoginService.ILoginEnvChangeListener> loginEnvChangeListeners = new ConcurrentHashMap<>();
    private OnLoginInfoChangeListener loginInfoChangeListener;
    /**
     * Static and shared by every caller; resetLoginSourceInfo swaps in a new object, so a
     * reference fetched earlier keeps pointing at the old one.
     */
    private static LoginSourceInfo sourceInfo = new LoginSourceInfo();

    private LoginServiceImpl() {

        // Runs once, because only HOLDER creates an instance.
        LogUpload.addWhiteList("LoginServiceImpl");
    }

    public static LoginServiceImpl getInstance() {
        // HOLDER is initialized on the first call, and JVM class initialization builds exactly one
        // instance even when several threads call this at the same time.
        return LoginServiceImpl.HOLDER.instance;
    }

    @Override
    public void init(Context applicationContext) {
        Log.i("LoginServiceImpl", "init");
        // The SDK must be initialized before the refresh and the consistency check, because both
        // read from SigninManager or account data.
        SigninManager.getInstance().init(applicationContext, new SigninConfig(applicationContext));

        startIdpRefresh(applicationContext);

        // The check only logs and records metrics, so it runs only when a user is logged in; with
        // no login both values are expected to be empty.
        if (AccountManager.getInstance().isLogin()) {
            checkSessionConsistency();
        }
    }

    private void startIdpRefresh(Context applicationContext) {
        // Other processes return here, so the SDK config, the whitelist and the token refresh are
        // started only in the main process.
        if (!ProcessUtil.isInMainProcess(applicationContext)) {
            return;
        }
        SigninConfigManager.getInstance().init();
        UpgradeLoginSession.getInstance().enableUploadWhitelist();
        Idp idp = getThirdpartIdp();
        // No third-party Idp is configured, so nothing needs refreshing.
        if (idp == null) {
            return;
        }
        idp.startRefreshToken(applicationContext, new IGetIdpTokenCallback() {
            @Override
            public void onResult(Object response, int code, String msg) {
                if (3 == code) {
                    // refresh token失效，log out
                    int reason = 1;
                    String reasonMsg = String.format(Locale.getDefault(), "IdpRefreshTokenInvalid makes logout. reason=%d, msg=%s", reason, msg);
                    // Passes true as the skip flag, which logout records as skipHttpLogout; on
                    // success the wrapper chain runs cleanAndLogin.
                    logout(applicationContext, true, reasonMsg, new ILogoutCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            LogUpload.i("LoginServiceImpl", "startRefreshToken, " + isSuccess, null);
                        }
                    });
                }
            }
        }, 600000L);
    }


    @Override
    public void login(Context context, boolean isSignup) {
        LogUpload.i("LoginServiceImpl", "login: " + StackTraceElementUtil.getCallerName(), null);
        // Passes false as the first flag and isSignup as the last; signUp passes true for both.
        SigninManager.getInstance().signIn(context, createSigninListener(context), false, isSignup);
    }

    @Override
    public void startLogin(Context context, NeoMainLoginParam neoMainLoginParam) {
        // Works like login(context, false), but the listener carries the given login parameters.
        SigninListener signinListener = new SigninListener(context);
        signinListener.setLoginParam(neoMainLoginParam);
        SigninManager.getInstance().signIn(context, signinListener, false, false);
    }

    public void loginDefault(Context context) {
        // Passes true as isSignup, so this matches login(context, true).
        login(context, true);
    }

    public void signUp(Context context) {
        LogUpload.i("LoginServiceImpl", "signup: " + StackTraceElementUtil.getCallerName(), null);
        SigninManager.getInstance().signIn(context, createSigninListener(context), true, true);
    }

    /**
     * An automatic logout (the session is already gone) skips the server's logout call.
     */
    @Override
    public void logout(Context context, boolean isAutoLogout) {
        logout(context, isAutoLogout, null, null);
    }

    @Override
    public void logout(Context context, boolean jumpCurrentNetOp, String message, ILogoutCallback callback) {
        // Order: log the caller, check token and session consistency (this only logs and never
        // blocks), then wrap the callbacks. The SDK result goes to SignoutHttpListenerWrapper,
        // then to LogoutRustCallbackWrapper, which on success runs cleanAndLogin before the
        // caller's callback.
        Log.i("LoginServiceImpl", "logout");
        LogUpload.i("LoginServiceImpl", "logout: skipHttpLogout: " + jumpCurrentNetOp + "; " + (TextUtils.isEmpty(message) ? "empty msg" : message) + StackTraceElementUtil.getCallerName(), AccountManager.getInstance().getUserId());
        checkSessionConsistency();
        LogoutRustCallbackWrapper callback1 = new LogoutRustCallbackWrapper(context, callback);
        SigninManager.getInstance().logout(context, jumpCurrentNetOp, new SignoutHttpListenerWrapper(context, message, callback1));
    }

    private void checkSessionConsistency() {
        String userToken = AccountDataHelper.getToken();
        String userSession = AccountManager.getInstance().getSession();
        // TextUtils.isEmpty treats null as empty, so the final else-if is reached only when both
        // values are non-empty, and userToken.equals cannot hit null.
        if (TextUtils.isEmpty(userToken) && TextUtils.isEmpty(userSession)) {
            return;
        }

        if (!TextUtils.isEmpty(userToken) && TextUtils.isEmpty(userSession)) {
            com.ss.lark.signinsdk.base.log.Log.metric(LogoutDomain.logoutEventThree).flush();
            LogUpload.e("LoginServiceImpl", "local session exists but global session empty", null);
        } else if (TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(userSession)) {
            LogUpload.e("LoginServiceImpl", "local session empty but global session exists", null);
        } else if (!userToken.equals(userSession)) {
            com.ss.lark.signinsdk.base.log.Log.metric(LogoutDomain.logoutEventFour).flush();
            LogUpload.e("LoginServiceImpl", "local global session exists but not same", null);
        }
    }

    public void cleanAndLogin(Context context) {
        LogUpload.i("LoginServiceImpl", "clean and login", null);
        // Stores are cleared in order: SDK data, the HTTP session, WebView cookies, account info,
        // the Idp session and the suite account. The after-logout hook then runs, and the login
        // page opens last, after every store has been cleared.
        SigninManager.getInstance().clearLoginData();
        clearLoginState(context);
        clearCookies(context);
        AccountManager.getInstance().clearLoginInfo();
        Idp idp = getThirdpartIdp();
        if (idp != null) {
            idp.logout(context);
        }
        SuiteAccountManager accountManager = new SuiteAccountManager(context);
        accountManager.logout(accountManager.getUserAccount());
        LoginModule.getDependency().getAfterLogoutSuccessDependency().onAfterLogoutSuccess();
        Bundle bundle = new Bundle();
        LoginModule.getDependency().getRouterDependency().startLoginPage(context, "", bundle);
    }

    @Override
    public void switchLoginTenantUser(TenantInfo info, String mobile, IGetDataCallback<SessionResult> getDataCallback) {
        // Invalid input only logs and returns; getDataCallback is never called, so the caller gets
        // no result.
        if (info == null || TextUtils.isEmpty(info.getId()) || TextUtils.isEmpty(mobile)) {
            Log.e("LoginServiceImpl", "switcher Tenant user error! login info is invalid");
            return;
        }

        com.ss.lark.signinsdk.base.log.Log.metric(SwitchUserDomain.switchEventThree).tag("SwitchUser").flush();
        boolean needSetEnv = false;
        // An empty env name means "stay in the current environment"; only a different, non-empty
        // name triggers the environment change.
        if (!TextUtils.isEmpty(info.getEnvName())
                && !TextUtils.equals(EnvUtils.getUserEnv(), info.getEnvName())) {
            needSetEnv = true;
        }
        // get old deviceId
        String oldDeviceId = LoginModule.getDependency().getDeviceDependency().getDeviceId();
        LogUpload.i("LoginServiceImpl", "oldDeviceId=" + oldDeviceId, AccountManager.getInstance().getUserId());
        // An effectively final copy, so the anonymous tasks below can capture it.
        boolean finalNeedSetEnv = needSetEnv;
        GetDataTask<String, SessionResult, String> getDataTask = new GetDataTask<String, SessionResult, String>(getDataCallback) {
            @Override
            public void process(String input) {
                // The task passes itself as the callback, so results arrive in the onSuccess and
                // handleError below.
                handleSwitchTenantUser(info, mobile, this);
            }

            @Override
            public void onSuccess(SessionResult result) {
                LogUpload.i("LoginServiceImpl", "switchLoginTenantUser: do switch login tenant success. envName=" + info.getEnvName(), AccountManager.getInstance().getUserId());
                com.ss.lark.signinsdk.base.log.Log.metric(SwitchUserDomain.switchEventFour).tag("SwitchUser").flush();
                // The new environment is committed as the host env only after the switch succeeds.
                if (finalNeedSetEnv) {
                    EnvUtils.setHostEnv(info.getEnvName());
                }
                super.onSuccess(result);
            }

            @Override
            public void handleError(boolean hasError, @NonNull ErrorResult errorResult) {
                if (hasError) {
                    LogUpload.e("LoginServiceImpl",
                            "switchLoginTenantUser: do switch login tenant error="
                                    + errorResult.getErrorMsg() + "; msg="
                                    + errorResult.getDisplayMsg(),
                            AccountManager.getInstance().getUserId());
                    com.ss.lark.signinsdk.base.log.Log.metric(SwitchUserDomain.switchEventSix).errorCode(errorResult.getErrorCode())
                            .debugMsg(errorResult.getDebugMsg()).tag("SwitchUser").flush();
                }
                // Runs whether or not hasError is set: the environment is rolled back and the
                // device id captured earlier is saved again.
                if (finalNeedSetEnv) {
                    EnvUtils.recoverEnv(SigninManager.getInstance().getContext());
                    LoginModule.getDependency().getDeviceDependency().saveDeviceId(oldDeviceId);
                }
            }
        };

        if (needSetEnv) {
            // Linked with linkPrevious and given no callback of its own, so its failures surface
            // only through the logging below.
            getDataTask.linkPrevious(new GetDataTask<String, String, SessionResult>((IGetDataCallback) null) {
                @Override
                public void process(String input) {
                    LogUpload.i("LoginServiceImpl", "switchLoginTenantUser: is a redirect user env=" + info.getEnvName() + "; current env=" + EnvUtils.getUserEnv() + "; uid=" + AccountManager.getInstance().getUserId(), AccountManager.getInstance().getUserId());
                    // The environment is updated before fetchDeviceId, so the new device id is
                    // fetched under the target environment.
                    EnvUtils.tryUpdateEnv(SigninManager.getInstance().getContext(), info.getEnvName());
                    com.ss.lark.signinsdk.base.log.Log.metric(SwitchUserDomain.switchEventTwo).tag("SwitchUser").flush();
                    LoginModule.getDependency().getDeviceDependency().fetchDeviceId(this);
                }

                @Override
                public void onSuccess(String newDeviceId) {
                    LogUpload.i("LoginServiceImpl", "switchLoginTenantUser: switch redirectUser, new deviceId=" + newDeviceId, AccountManager.getInstance().getUserId());
                    // The new id is saved before super.onSuccess passes it on down the chain.
                    LoginModule.getDependency().getDeviceDependency().saveDeviceId(newDeviceId);
                    super.onSuccess(newDeviceId);
                }

                @Override
                public void handleError(boolean hasError, @NonNull ErrorResult errorResult) {
                    if (hasError) {
                        LogUpload.e("LoginServiceImpl",
                                "switchLoginTenantUser: getDeviceId error="
                                        + (errorResult != null ? errorResult.getErrorCode() : -1) + "; msg="
                                        + (errorResult != null ? errorResult.getErrorMsg() : "null"),
                                AccountManager.getInstance().getUserId());
                        com.ss.lark.signinsdk.base.log.Log.metric(SwitchUserDomain.switchEventSeven).errorCode(errorResult.getErrorCode())
                                .debugMsg(errorResult.getDebugMsg()).flush();
                    }
                }
            });
        }
        getDataTask.start();
    }

    @Override
    public String getSession() {
        return AccountManager.getInstance().getSession();
    }

    /**
     * A session for the given tenant of the logged-in contact point: the tenant switch.
     */
    @Override
    public void requestSession(TenantInfo info, String suiteType, IGetDataCallback<SessionResult> callback) {
        LoginInfo loginInfo = AccountManager.getInstance().getLoginInfo();
        // With no login info the contact point is null, so switchLoginTenantUser returns early and
        // the callback is never called.
        switchLoginTenantUser(info, loginInfo == null ? null : loginInfo.getContactPoint(), callback);
    }

    /**
     * The info is the token of a scanned login code: the user confirms that login.
     */
    @Override
    public void handleLoginInfo(Activity activity, String info) {
        // Opens the confirm screen with an empty second argument and false for the flag.
        QRCodeConfirmActivity.launch(activity, info, "", false);
    }

    private void handleSwitchTenantUser(TenantInfo info, String mobile, IGetDataCallback<SessionResult> getDataCallback) {

    }


    public LoginSourceInfo getLoginSourceInfo() {
        // Hands out the shared static object, so changes made through it are visible to all
        // callers until resetLoginSourceInfo runs.
        return sourceInfo;
    }

    public void resetLoginSourceInfo() {
        sourceInfo = new LoginSourceInfo();
    }

    /**
     * 启动登录
     */
    @Override
    public void startAuthorization(Activity activity, String startWay) {
        Intent intent = new Intent(activity, AuthorizationActivity.class);
        // The startWay value is sent under the "token" extra, which is the key
        // AuthorizationActivity receives.
        intent.putExtra("token", startWay);
        // NEW_TASK starts the activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public LoginEnvPath getLoginEnvPath(Context context) {
        // Ignores the context and returns the host environment stored by SpUtil.
        return SpUtil.getHostEnv();
    }

    private void clearLoginState(Context context) {
        Log.i("LoginServiceImpl", "clearLoginState");
        // Exceptions are logged and swallowed, so cleanAndLogin still goes on to clear cookies and
        // account data.
        try {
            HttpClient.clearSession(context);
        } catch (Exception e) {
            Log.e("LoginServiceImpl", "清除登录session信息时异常", e);
        }
    }

    public void setOnLoginInfoChangeListener(OnLoginInfoChangeListener onLoginInfoChangeListener) {
        // Holds one listener; a later call replaces the previous one.
        this.loginInfoChangeListener = onLoginInfoChangeListener;
    }

    public void notifyLoginInfoChanged(LoginInfo oldLoginInfo, LoginInfo newLoginInfo) {
        // Fires only on a real change: a null new value, or one equal to the old, returns without
        // notifying.
        if (newLoginInfo == null || oldLoginInfo.equals(newLoginInfo)) {
            return;
        }

        Log.i("LoginServiceImpl", "trigger account info changed");
        loginInfoChangeListener.onLoginInfoChange(oldLoginInfo, newLoginInfo);
    }

    @Override
    public void addLoginEnvChangeListener(ILoginService.ILoginEnvChangeListener loginEnvChangeListener) {
        // Null and already-registered listeners are ignored, so each listener is notified once per
        // change.
        if (loginEnvChangeListener != null && !loginEnvChangeListeners.containsKey(loginEnvChangeListener)) {
            loginEnvChangeListeners.put(loginEnvChangeListener, loginEnvChangeListener);
        }
    }

    /**
     * Every listener gets true when a path is given and false when it is null.
     */
    void notifyLoginEnvChanged(LoginEnvPath loginEnvPath) {
        Log.i("mLoginEnvChangeListeners: " + CollectionUtils.toString(loginEnvChangeListeners.keySet()));
        for (ILoginService.ILoginEnvChangeListener loginEnvChangeListener : loginEnvChangeListeners.keySet()) {
            loginEnvChangeListener.onLoginEnvChanged(loginEnvPath != null);
        }
    }

    public ISignInManager.ISigninListener createSigninListener(Context context) {
        // Builds a new listener bound to the given context on each call.
        return new SigninListener(context);
    }

    @Nullable
    public Idp getThirdpartIdp() {
        return SigninManager.getInstance().getThirdpartIdp();
    }

    private void clearCookies(Context context) {
        // createInstance must run before CookieSyncManager.getInstance(); sync() then writes the
        // removal of session and persistent cookies to storage.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Holds the singleton, so it is built only when getInstance first touches this class.
     */
    public static class HOLDER {
        private static final LoginServiceImpl instance = new LoginServiceImpl();

        private HOLDER() {

        }
    }

    /**
     * Sits between the SDK's logout result and the caller: a successful logout triggers a full
     * local cleanup and the login page first. The caller's callback, which may be null, is then
     * called with the same result.
     */
    public class LogoutRustCallbackWrapper implements ILogoutCallback {
        private ILogoutCallback callback;
        private Context context;

        public LogoutRustCallbackWrapper(Context context, ILogoutCallback callback) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onResult(boolean isSuccess) {
            if (isSuccess) {
                // Goes through getInstance() to reach the singleton's cleanup, with the context
                // captured when logout was called.
                getInstance().cleanAndLogin(context);
            }

            if (callback != null) {
                callback.onResult(isSuccess);
            }
        }
    }

    /**
     * The single receiver for notifyLoginInfoChanged, set through setOnLoginInfoChangeListener.
     */
    public interface OnLoginInfoChangeListener {
        void onLoginInfoChange(LoginInfo oldLoginInfo, LoginInfo newLoginInfo);
    }

}
