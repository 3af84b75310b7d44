/*
 * Turns a sign-in SDK success into an app login. onSuccess runs signIn on a CoreThreadPool
 * executor, which checks the session and user id, stores login info and session cookies, creates
 * the user store, syncs language, reports statistics, finishes the login activity, refreshes
 * feature gating and app settings and fetches the user's chatter. dispatchError gets 400 when
 * signIn rejects the account, 401 when the chatter lookup fails and 403 for SDK errors, while
 * completeLogin sends dispatchSuccess. finishLogin, called by the FinishLoginRunnable classes,
 * opens the main page or the onboarding chat. Each method except the constructor and setLoginParam
 * first asks MossProxy.iS and, on true, hands the call to MossProxy.aD instead of running its
 * body.
 */
package com.ss.android.lark.login.service.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norriren.component.ui.toast.LKUIToast;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.neologin.NeoMainLoginStatusObserver;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.exception.crash.fabric.FabricWrapper;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.R;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.dto.LoginDeviceSetting;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.IAccountManager;
import com.ss.android.lark.login.watermark.IWatermarkService;
import com.ss.android.lark.login.watermark.WatermarkServiceImpl;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.utils.BuildEnvUtils;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.util.DevEnvUtil;
import com.ss.android.util.EncryptUtils;
import com.ss.android.util.RomUtils;
import com.ss.lark.signinsdk.BaseSignListener;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.account.model.SessionInfo;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.EncryptUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class SigninListener extends BaseSignListener {
    private static final String TAG = "SigninListener";

    /**
     * Passed to every MossProxy call in this class; the anonymous classes below declare their own
     * static mossHandle, which shadows this one inside them.
     */
    public static IMoss mossHandle;

    /**
     * The constructor caches these from LoginModule.getDependency(), which must therefore be set
     * before a SigninListener is built.
     */
    private ILoginModuleDependency loginModuleDependency;
    private ILoginModuleDependency.IFeatureGatingDependency featureGatingDependency;
    private ILoginModuleDependency.IAppSettingDependency appSettingDependency;
    private ILoginModuleDependency.ILanguageDependency languageDependency;
    private ILoginModuleDependency.IStoreDependency storeDependency;
    private ILoginModuleDependency.IChatDependency chatDependency;

    private IWatermarkService watermarkService;
    private Context context;

    /**
     * May be null; every use checks it before opening the main page.
     */
    private ILoginModuleDependency.IMainDependency mainDependency;

    /**
     * Decides in finishLoginSuccess whether the main page is opened; it is RETURN_MAIN by default,
     * can be changed through setLoginParam, and is always passed to NeoMainLoginStatusObserver.
     */
    private NeoMainLoginParam loginParam = NeoMainLoginParam.RETURN_MAIN;


    /**
     * context is kept for the toasts and for the package channel checks in saveLoginInfo.
     */
    public SigninListener(Context context) {
        loginModuleDependency = LoginModule.getDependency();
        featureGatingDependency = loginModuleDependency.getFeatureGatingDependency();
        appSettingDependency = loginModuleDependency.getAppSettingDependency();
        languageDependency = loginModuleDependency.getLanguageDependency();
        storeDependency = loginModuleDependency.getStoreDependency();
        chatDependency = loginModuleDependency.getChatDependency();
        watermarkService = WatermarkServiceImpl.getInstance();
        mainDependency = LoginModule.getDependency().getMainDependency();
        this.context = context;
        LogUpload.addWhiteList(TAG);
    }

    @Override
    public void onSuccess(Activity activity, UserAccount account) {
        if (MossProxy.iS(new Object[]{activity, account}, this, mossHandle, false, 14309, new Class[]{Activity.class, UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, account}, this, mossHandle, false, 14309, new Class[]{Activity.class, UserAccount.class}, Void.TYPE);
        } else {
            Log.i(TAG, "onSuccess " + account);
            // Every step of signIn, including finishing the activity and showing toasts, runs on a
            // CoreThreadPool thread rather than the caller's.
            CoreThreadPool.getInstance().getExecutor().execute(new Runnable() {
                public static IMoss mossHandle;

                @Override // java.lang.Runnable
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14325, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 14325, new Class[0], Void.TYPE);
                    } else if (!SigninListener.this.signIn(activity, account)) {
                        SigninListener.this.dispatchError(400, "error params");
                    }
                }
            });
        }
    }

    /**
     * Every SDK error is forwarded as code 403 with the error's string form.
     */
    @Override // com.ss.lark.signinsdk.BaseSignListener
    public void onError(ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14310, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14310, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        dispatchError(403, errorResult.toString());
    }

    /**
     * When the session or user id is empty, returns false after only logging and a toast;
     * otherwise runs each login step in the order below and returns true.
     */
    private boolean signIn(Activity activity, UserAccount account) {
        if (MossProxy.iS(new Object[]{activity, account}, this, mossHandle, false, 14311, new Class[]{Activity.class, UserAccount.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity, account}, this, mossHandle, false, 14311, new Class[]{Activity.class, UserAccount.class}, Boolean.TYPE)).booleanValue();
        }
        Log.i(TAG, "signIn start");
        User user = account.getUser();
        // A missing user gives an empty userId, which fails the check below, so user is non-null
        // from there on.
        String userId = user == null ? "" : user.getUserId();
        if (TextUtils.isEmpty(account.getSession())) {
            LogUpload.e(TAG, "Can't got session cookie when login", userId);
            return false;
        }
        LogUpload.i(TAG, "login api success get session cookie when login", userId);
        Log.i(TAG, "session=" + EncryptUtil.confuseSession(account.getSession()));
        if (TextUtils.isEmpty(userId)) {
            LKUIToast.show(this.context, R.string.Lark_Legacy_GetUserInfoFail);
            LogUpload.e(TAG, "signIn userID=null", userId);
            return false;
        }
        // saveLoginInfo must run before reportLoginStatistics, which reads the tenant id back from
        // AccountManager's login info; the session was checked above, so saveLoginInfo does store
        // it.
        saveLoginInfo(account);
        // The device id is read before the cookies are saved and written back afterwards when
        // non-null; the same value, possibly null, goes to syncLanguageSetting.
        String existingDeviceId = LoginModule.getDependency().getDeviceDependency().getDeviceId();
        saveSessionCookies(account.getSession(), account.getSessionMap());
        LogUpload.d(TAG, "set device id in signInListener", userId);
        if (existingDeviceId != null) {
            LoginModule.getDependency().getDeviceDependency().saveDeviceId(existingDeviceId);
        }
        this.storeDependency.createStore(activity, userId, user.getUserName(), user.getTenantId());
        syncLanguageSetting(existingDeviceId, userId);
        applyLanguageSetting();
        reportLoginStatistics(userId);
        LogUpload.i(TAG, "SDK_3 begin", userId);
        // finishLoginSuccess sends dispatchSuccess and finishes the activity before the refreshes
        // and the chatter lookup start, so a later chatter failure still reports 401 after success
        // was dispatched.
        finishLoginSuccess(activity, userId);
        this.featureGatingDependency.refresh();
        this.appSettingDependency.refreshAppSetting();
        fetchChatter(userId, activity, account);
        Log.i(TAG, "signIn end");
        return true;
    }

    /**
     * Must be set before login succeeds to take effect, since finishLoginSuccess reads loginParam
     * when it runs.
     */
    public void setLoginParam(NeoMainLoginParam loginParam) {
        this.loginParam = loginParam;
    }

    private void finishLoginSuccess(Activity activity, String userId) {
        if (MossProxy.iS(new Object[]{activity, userId}, this, mossHandle, false, 14312, new Class[]{Activity.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, userId}, this, mossHandle, false, 14312, new Class[]{Activity.class, String.class}, Void.TYPE);
            return;
        }
        Log.i(TAG, "loginSucFinish " + userId);
        // A failure in onLoginStatusChanged is only printed in release builds; debuggable builds
        // turn it into a RuntimeException that drops the original cause and stops the login before
        // the observer is notified.
        try {
            LoginModule.getDependency().onLoginStatusChanged(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (DevEnvUtil.isDebuggable(SigninDependency.getContext())) {
                throw new RuntimeException("loginSucFinish exception");
            }
        }
        Log.i(TAG, "loginSucFinish isLaunchMain " + this.loginParam);
        NeoMainLoginStatusObserver.onMainLoginStatusChange(true, this.loginParam);
        // Only RETURN_MAIN opens the main page here, with a null bundle; with any other loginParam
        // the activity is still finished by completeLogin.
        if (this.loginParam == NeoMainLoginParam.RETURN_MAIN && this.mainDependency != null) {
            this.mainDependency.openMainPage(activity, "", null);
        }
        completeLogin(activity);
        Log.i(TAG, "loginSucFinish end");
    }

    /**
     * Does nothing when chatDependency is null, so then neither success nor error for the chatter
     * is reported.
     */
    private void fetchChatter(final String userId, final Activity activity, final UserAccount account) {
        if (MossProxy.iS(new Object[]{userId, activity, account}, this, mossHandle, false, 14313, new Class[]{String.class, Activity.class, UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, activity, account}, this, mossHandle, false, 14313, new Class[]{String.class, Activity.class, UserAccount.class}, Void.TYPE);
        } else if (this.chatDependency != null) {
            this.chatDependency.getChatter(userId, new IGetDataCallback() {
                public static IMoss mossHandle;

                @Override // com.ss.android.callback.IGetDataCallback
                public void onSuccess(Object chatter) {
                    if (MossProxy.iS(new Object[]{chatter}, this, mossHandle, false, 14328, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chatter}, this, mossHandle, false, 14328, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // The callback's data must be a Chatter; the cast throws otherwise.
                        onChatterSuccess((Chatter) chatter);
                    }
                }

                public void onChatterSuccess(Chatter chatter) {
                    if (MossProxy.iS(new Object[]{chatter}, this, mossHandle, false, 14326, new Class[]{Chatter.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chatter}, this, mossHandle, false, 14326, new Class[]{Chatter.class}, Void.TYPE);
                        return;
                    }
                    SigninListener.this.removeCanceledCallbacks();
                    LogUpload.i(SigninListener.TAG, "getChatterById SDK_3 success；SDK_2148 begin", userId);
                    SigninListener.this.chatDependency.updateChatter(chatter);
                }

                @Override // com.ss.android.callback.IGetDataCallback
                public void onError(@NonNull com.ss.android.callback.Entity.ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14327, new Class[]{com.ss.android.callback.Entity.ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14327, new Class[]{com.ss.android.callback.Entity.ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // The session is passed through EncryptUtil.confuseSession before it reaches
                    // the local log, and the upload log gets only the error text.
                    String errorMsg = "SDK_3=" + errorResult.toString() + "; session=" + EncryptUtil.confuseSession(account.getSession());
                    LogUpload.e(SigninListener.TAG, "SDK_3=" + errorResult.toString(), userId);
                    Log.e(SigninListener.TAG, errorMsg);
                    LKUIToast.show(SigninListener.this.context, R.string.Lark_Legacy_GetUserInfoFail);
                    SigninListener.this.dispatchError(401, errorResult.toString());
                }
            });
        }
    }

    /**
     * Package-private and called by the FinishLoginRunnable classes with the onboarding result;
     * unlike finishLoginSuccess, it ignores loginParam and chooses only by the bundle. activity
     * must be non-null because the final log line reads its class name.
     */
    void finishLogin(Activity activity, String userId, Bundle data) {
        boolean launchMain;
        if (MossProxy.iS(new Object[]{activity, userId, data}, this, mossHandle, false, 14315, new Class[]{Activity.class, String.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, userId, data}, this, mossHandle, false, 14315, new Class[]{Activity.class, String.class, Bundle.class}, Void.TYPE);
            return;
        }
        // An empty bundle opens the main window, otherwise the onboarding chat
        if (data == null || data.size() == 0) {
            launchMain = true;
        } else {
            launchMain = false;
        }
        // For example, a bundle holding one entry opens the chat with that bundle; Bundle.EMPTY or
        // null opens the main page when mainDependency is set and otherwise only completes the
        // login.
        if (!launchMain) {
            this.chatDependency.openChat(data, true);
        } else if (this.mainDependency != null) {
            this.mainDependency.openMainPage(activity, "", data);
        }
        completeLogin(activity);
        LogUpload.i(TAG, "login finish：finish " + activity.getClass().getSimpleName() + "; Open " + (launchMain ? "MainWindow" : "OnboardingTourChat"), userId);
    }

    /**
     * Shared end of both finish paths: sends the login hit point and dispatchSuccess on each call,
     * then finishes the activity.
     */
    private void completeLogin(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossHandle, false, 14316, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossHandle, false, 14316, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        LoginHitPointHelper.sendLoginRustGetChattersSuccess();
        dispatchSuccess();
        // A null activity is tolerated, and one already finishing is not finished again.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Only the EncryptUtils forms of the user and tenant ids go to Crashlytics and the statistics
     * header; the device id is read fresh from the device dependency.
     */
    private void reportLoginStatistics(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, mossHandle, false, 14317, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId}, this, mossHandle, false, 14317, new Class[]{String.class}, Void.TYPE);
            return;
        }
        IAccountManager accountManager = AccountManager.getInstance();
        String encryptedUserId = EncryptUtils.encrypt(userId);
        String encryptedTenantId = EncryptUtils.encrypt(accountManager.getLoginInfo().getTenantId());
        // The Crashlytics user id is set only when BuildEnvUtils allows Crashlytics for the
        // application; the statistics header is set in every case.
        if (BuildEnvUtils.shouldInitCrashlytics(LoginModule.getDependency().getApplication())) {
            FabricWrapper.getInstance().setUserId(encryptedUserId);
        }
        Statistics.setCustomHeader(encryptedUserId, LoginModule.getDependency().getDeviceDependency().getDeviceId(), encryptedTenantId, RomUtils.getRomInfo().getName(), RomUtils.getRomInfo().getVersion());
    }

    /**
     * Stores the main session and each per-host session as OkHttp cookies in the LarkHttpClient
     * cookie jar, all in one saveFromResponse call against the base URL.
     */
    private void saveSessionCookies(String session, Map<String, SessionInfo> sessionInfoMap) {
        if (MossProxy.iS(new Object[]{session, sessionInfoMap}, this, mossHandle, false, 14318, new Class[]{String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, sessionInfoMap}, this, mossHandle, false, 14318, new Class[]{String.class, Map.class}, Void.TYPE);
            return;
        }
        CookieJar cookieJar = LarkHttpClient.getClient().cookieJar();
        // The base URL must parse as an http or https URL, because HttpUrl.parse returns null
        // otherwise and host() would then throw.
        HttpUrl httpUrl = HttpUrl.parse(LoginModule.getDependency().getBaseUrl());
        String currentDomain = httpUrl.host();
        // domain() rather than hostOnlyDomain() lets the cookie match subdomains of the base host;
        // path "/" covers every path, and httpOnly keeps it from script access.
        Cookie.Builder cookieBuilder = new Cookie.Builder();
        // Expires at the end of the year 9999
        cookieBuilder.domain(currentDomain).path("/").httpOnly().expiresAt(253402300799999L).name("session").value(session);
        Log.i(TAG, "save cookie domain = " + currentDomain + " name = session");
        Cookie sessionCookie = cookieBuilder.build();
        sessionCookie.domain();
        List<Cookie> cookies = new ArrayList<>();
        cookies.add(sessionCookie);
        // sessionInfoMap must be non-null. Entries with a null value or an empty host are skipped,
        // so a map of three entries where one has an empty host yields three cookies: the main one
        // plus two.
        for (String key : sessionInfoMap.keySet()) {
            SessionInfo sessionInfo = sessionInfoMap.get(key);
            if (sessionInfo != null && !TextUtils.isEmpty(sessionInfo.getHostUrl())) {
                Cookie.Builder cookieBuilderSub = new Cookie.Builder();
                // Each extra cookie takes its domain, name and value from its SessionInfo and
                // shares the main cookie's path, flags and expiry.
                cookieBuilderSub.domain(sessionInfo.getHostUrl()).path("/").httpOnly().expiresAt(253402300799999L).name(sessionInfo.getSessionName()).value(sessionInfo.getSession());
                Log.i(TAG, "save cross boundary cookie domain = " + sessionInfo.getHostUrl() + " name = " + sessionInfo.getSessionName());
                Cookie nCookie = cookieBuilderSub.build();
                nCookie.domain();
                cookies.add(nCookie);
            }
        }
        cookieJar.saveFromResponse(httpUrl, cookies);
    }

    /**
     * Skips null accounts and empty sessions; the user fields, the password flag and the idp type
     * are copied only when the account has a user.
     */
    private void saveLoginInfo(UserAccount account) {
        if (MossProxy.iS(new Object[]{account}, this, mossHandle, false, 14319, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{account}, this, mossHandle, false, 14319, new Class[]{UserAccount.class}, Void.TYPE);
        } else if (account != null && !TextUtils.isEmpty(account.getSession())) {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setContactPoint(account.getContactPoint());
            loginInfo.setSession(account.getSession());
            loginInfo.setSessionInfoMap(account.getSessionMap());
            User user = account.getUser();
            if (user != null) {
                loginInfo.setUserId(user.getUserId());
                loginInfo.setUserName(user.getUserName());
                loginInfo.setUserNameEn(user.getUserNameEn());
                loginInfo.setAvatarUrl(user.getAvatarUrl());
                loginInfo.setTenantId(user.getTenantId());
                loginInfo.setTenantName(user.getTenantName());
                loginInfo.setAvatarKey(user.getAvatarKey());
                loginInfo.setTenantIconUrl(user.getTenantIconUrl());
                String wpTenantId = user.getTenantCode();
                loginInfo.setTenantCode(wpTenantId);
                loginInfo.setHasPwd(account.isHasPwd());
                // The idp type is set only for packages that PackageChannelManager marks as KA
                // builds, using the build package channel.
                if (PackageChannelManager.isKABuildPackage(this.context)) {
                    loginInfo.setIdpType(PackageChannelManager.getBuildPackageChannel(this.context));
                }
            }
            AccountManager.getInstance().saveLoginInfo(loginInfo);
        }
    }

    /**
     * Sends the current locale to the device setting service under existingDid and, once a usable
     * setting comes back, reapplies the locale or resets it to follow the system.
     */
    private void syncLanguageSetting(final String existingDid, final String userId) {
        if (MossProxy.iS(new Object[]{existingDid, userId}, this, mossHandle, false, 14320, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{existingDid, userId}, this, mossHandle, false, 14320, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Locale locale = this.languageDependency.getLocale();
        // Language and country are joined by an underscore: language "en" and country "US" give
        // "en_US", and an empty country leaves a trailing "_".
        final String locale2 = locale.getLanguage() + "_" + locale.getCountry();
        LoginModule.getDependency().getDeviceDependency().updateDeviceSetting(existingDid, locale2, new IGetDataCallback() {
            public static IMoss mossHandle;

            @Override // com.ss.android.callback.IGetDataCallback
            public void onSuccess(Object setting) {
                if (MossProxy.iS(new Object[]{setting}, this, mossHandle, false, 14335, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{setting}, this, mossHandle, false, 14335, new Class[]{Object.class}, Void.TYPE);
                } else {
                    applySetting((LoginDeviceSetting) setting);
                }
            }

            @Override // com.ss.android.callback.IGetDataCallback
            public void onError(@NonNull com.ss.android.callback.Entity.ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14334, new Class[]{com.ss.android.callback.Entity.ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14334, new Class[]{com.ss.android.callback.Entity.ErrorResult.class}, Void.TYPE);
                } else {
                    // A failed update is only logged and never reaches dispatchError.
                    LogUpload.e(SigninListener.TAG, "put languageSetting failed when login successed: " + errorResult.toString(), userId);
                }
            }

            public void applySetting(LoginDeviceSetting setting) {
                if (MossProxy.iS(new Object[]{setting}, this, mossHandle, false, 14333, new Class[]{LoginDeviceSetting.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{setting}, this, mossHandle, false, 14333, new Class[]{LoginDeviceSetting.class}, Void.TYPE);
                } else if (setting == null || setting.getLocaleIdentifier() == null) {
                    LogUpload.e(SigninListener.TAG, "put languageSetting failed when login successed", userId);
                } else {
                    // When the language dependency reports the system locale, setLocale(null) is
                    // passed; otherwise the locale captured before the request is set again.
                    boolean isNeedReset = SigninListener.this.languageDependency.isSystemLocale();
                    SigninListener.this.languageDependency.setLocale(isNeedReset ? null : locale);
                }
            }
        });
    }

    /**
     * Passes the current locale's tag to chatDependency.updateLanguage with false, reading the
     * language dependency afresh from LoginModule rather than from the cached field; nothing
     * happens when chatDependency is null.
     */
    private void applyLanguageSetting() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14321, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14321, new Class[0], Void.TYPE);
            return;
        }
        ILoginModuleDependency.ILanguageDependency languageDependency2 = LoginModule.getDependency().getLanguageDependency();
        String localeIdentifier = languageDependency2.getLocaleTag(languageDependency2.getLocale());
        if (this.chatDependency != null) {
            this.chatDependency.updateLanguage(localeIdentifier, false);
        }
    }
}
