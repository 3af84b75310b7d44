/*
 * Completes a tenant switch once the sign-in call returns a session. It rebuilds the account and
 * login info from tenantInfo and the new token, stores them, rewrites the HTTP session cookies and
 * updates the sign-in SDK's account. It then syncs the language setting and statistics headers and
 * loads the chatter for the new user. Only after that load succeeds does it run a PreLaunchGuard,
 * fed by chat bundle, time format and dynamic tab loads, whose callbacks report the change.
 * Results flow back through sessionCallback, and tenantInfo and the dependency fields are
 * dereferenced on the success path, so they must be set before onSuccess runs.
 */
package com.ss.android.lark.login.service.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.exception.crash.fabric.FabricWrapper;
import com.ss.android.lark.http.HttpClient;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.android.lark.login.dto.LoginDeviceSetting;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.dto.SessionResult;
import com.ss.android.lark.login.dto.TenantInfo;
import com.ss.android.lark.login.watermark.WatermarkServiceImpl;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.util.share_preference.UserSP;
import com.ss.android.lark.utils.BuildEnvUtils;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.util.EncryptUtils;
import com.ss.android.util.RomUtils;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.SessionInfo;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 切换租户时， 需要使用此listener来处理一些附加的事情
 */
public class SwitchSignListener implements IGetDataCallback<Object> {
     /**
      * Receives the final result: onSuccess from inside a guard callback, onError when the sign-in
      * call or the chatter load fails; when null, no one is told.
      */
     IGetDataCallback<SessionResult> sessionCallback;
     /**
      * Target tenant whose user id, names, avatar and tenant fields seed the new User; read in
      * handleSwitchSuccess, so it must be set before a successful callback.
      */
     TenantInfo tenantInfo;
    /**
     * Replaced on each successful switch and read again inside the guard setup to pass user and
     * tenant ids to loadDynamicTab.
     */
    UserAccount userAccount;
    /**
     * Source of the locale sent with the device setting request and of the follow-system flag
     * applied afterwards.
     */
    private ILoginModuleDependency.ILanguageDependency languageDependency;
    private ILoginModuleDependency.IChatDependency chatDependency;
    private ILoginModuleDependency.IFeatureGatingDependency featureGatingDependency;
    private ILoginModuleDependency.IMainDependency mainDependency;

    @Override
    public void onSuccess(Object data) {
        // Casts the payload to SessionResult, so any other type throws ClassCastException here.
        handleSwitchSuccess((SessionResult) data);
    }

    public void handleSwitchSuccess(SessionResult result) {
        String token = result.getToken();
        Log.d("SwitchSignListener", "on switch success time = " + System.currentTimeMillis());
        // An empty or null token ends the switch with only a log line: nothing is stored and
        // sessionCallback is never called.
        if (TextUtils.isEmpty(token)) {
            Log.e("SwitchSignListener", "Can't got session cookie when switch");
            return;
        }
        Log.i("SwitchSignListener", "login api success get session cookie when switch");

        // Built before the stored login info changes, since createUserAccount reads the contact
        // point from the current login info.
        userAccount = createUserAccount(tenantInfo, token, result.getSessionInfoMap());
        // Must be read before buildLoginInfo, which saves the new info into AccountManager and
        // would otherwise make old and new the same.
        LoginInfo oldInfo = AccountManager.getInstance().getLoginInfo();
        // The token is non-empty here, so buildLoginInfo returns a non-null info.
        LoginInfo newInfo = buildLoginInfo(userAccount);
        Log.i("SwitchSignListener", String.format("切换租户成功，用户ID：%s", userAccount.getUser().getUserId()));
        UserSP.reset();
        // Replaces the HTTP cookies so later requests carry the new session.
        saveSessionCookies(userAccount.getSession(), userAccount.getSessionMap());
        // 切换成功之后， 要切换内存中的UserAccount
        SigninManager.getInstance().updateAccount(userAccount);

        LoginModule.getDependency().getAccountChangeDependency().notifyAccountChanged();

        // The device id from the device dependency is what both the language sync and the
        // statistics header receive as their first argument.
        String locale = LoginModule.getDependency().getDeviceDependency().getDeviceId();
        syncLanguageSetting(locale);
        // Runs after buildLoginInfo, so the tenant id it reads from AccountManager belongs to the
        // new tenant.
        reportSwitchStatistics(locale, userAccount.getUser().getUserId());

        // 切换 currentChatter
        loadCurrentChatter(userAccount, new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                triggerUiChange(data);
            }

            public void triggerUiChange(String sessionKey) {
                Log.d("SwitchSignListener", "on trigger ui change time = " + System.currentTimeMillis());
                WatermarkServiceImpl.getInstance().saveWatermarkMode();

                // Deferred so login listeners and sessionCallback are told only from inside a
                // guard callback, after any chat has been opened.
                Runnable runnable = () -> notifyLoginSwitched(oldInfo, newInfo, result);

                // 构造 guard
                final PreLaunchGuard guard = new PreLaunchGuard(5000L);
                // Both runnables do the same: open a chat if onboarding yielded a non-empty
                // Bundle, then notify. A missing result becomes Bundle.EMPTY, size 0, so no chat
                // opens; a null payload is stopped by the null check.
                guard.setCallbacks(new Runnable() {
                    @Override
                    public void run() {
                        PreLaunchGuard.CallBackResult callbackResult = guard.getResult("onboarding");
                        final Bundle bundle = callbackResult == null ? Bundle.EMPTY :
                                (Bundle) callbackResult.getData();
                        if (bundle != null && bundle.size() > 0) {
                            chatDependency.openChat(bundle, false);
                        }
                        runnable.run();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        PreLaunchGuard.CallBackResult callbackResult = guard.getResult("onboarding");
                        final Bundle bundle = callbackResult == null ? Bundle.EMPTY :
                                (Bundle) callbackResult.getData();
                        if (bundle != null && bundle.size() > 0) {
                            chatDependency.openChat(bundle, false);
                        }
                        runnable.run();
                    }
                });
                guard.start();
                chatDependency.getChatBundle(guard.createCallback(
                        "onboarding", Bundle.class));
                LoginModule.getDependency().getTimeFormatDependency().loadTimeFormat(guard.createCallback(
                        "TimeFormat", Boolean.class));
                // A null User sends null user and tenant ids.
                mainDependency.loadDynamicTab(userAccount.getUser() == null ? null : userAccount.getUser().getUserId(),
                        userAccount.getUser() == null ? null : userAccount.getUser().getTenantId(),
                        guard.createCallback("dynamic-tab", Boolean.class));
            }

            // Broadcasts the old and new login info, then hands the raw SessionResult to
            // sessionCallback.
            private void notifyLoginSwitched(LoginInfo oldInfo, LoginInfo newInfo, SessionResult result) {
                LoginServiceImpl.getInstance().notifyLoginInfoChanged(oldInfo, newInfo);
                if (sessionCallback != null) {
                    sessionCallback.onSuccess(result);
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errResult) {
                // A failed chatter load reports the error but skips notifyLoginInfoChanged, even
                // though the new account and cookies are already stored.
                if (sessionCallback != null) {
                    sessionCallback.onError(errResult);
                }
            }
        });
        // Runs right after the chatter request is issued, outside its callbacks, so it does not
        // depend on that request succeeding.
        LoginModule.getDependency().onTenantSwitched();
    }

    @Override
    public void onError(@NonNull ErrorResult result) {
        // Errors from the sign-in call pass straight through; no account state has been changed on
        // this path.
        if (sessionCallback != null) {
            sessionCallback.onError(result);
        }
    }

    /**
     * Copies the profile fields from tenantInfo; the contact point is carried over from the
     * currently stored login info, so a login info must already exist.
     */
    private UserAccount createUserAccount(TenantInfo tenantInfo, String session, Map<String, SessionInfo> sessionMap) {
        UserAccount userAccount = new UserAccount();
        userAccount.setContactPoint(AccountManager.getInstance().getLoginInfo().getContactPoint());
        userAccount.setSession(session);
        userAccount.setSessionMap(sessionMap);
        User user = new User();
        user.setUserId(tenantInfo.getUserId());
        user.setTenantId(tenantInfo.getTenantId());
        user.setUserName(tenantInfo.getName());
        user.setUserNameEn(tenantInfo.getEnName());
        user.setTenantName(tenantInfo.getTenantName());
        user.setTenantCode(tenantInfo.getTenantCode());
        user.setAvatarUrl(tenantInfo.getAvatarUrl());
        userAccount.setUser(user);
        return userAccount;
    }

    /**
     * Flattens the account into a LoginInfo and, as a side effect, saves it as the current login
     * in AccountManager. Returns null without saving if the account or its session is missing.
     */
    private LoginInfo buildLoginInfo(UserAccount account) {
        if (account == null || TextUtils.isEmpty(account.getSession())) {
            return null;
        }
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
            loginInfo.setTenantCode(user.getTenantCode());
            // Only KA build packages record the package channel as idp type; other builds leave it
            // unset.
            if (PackageChannelManager.isKABuildPackage(LoginModule.getDependency().getApplication())) {
                loginInfo.setIdpType(PackageChannelManager.getBuildPackageChannel(LoginModule.getDependency().getApplication()));
            }
        }
        AccountManager.getInstance().saveLoginInfo(loginInfo);
        return loginInfo;
    }

    /**
     * Drops stored sessions first, then writes one session cookie for the base URL host plus one
     * per non-null SessionInfo entry, all in a single cookie jar save keyed by the login URL.
     * sessionMap must be non-null; a map with two entries yields three cookies.
     */
    private void saveSessionCookies(String session,  Map<String, SessionInfo> sessionMap) {
        OkHttpClient client = LarkHttpClient.getClient();

        // A failure while clearing is only logged, so the new cookies are still written.
        try {
            HttpClient.clearSession(LoginModule.getDependency().getApplication());
        } catch (Exception e) {
            Log.e(e.getMessage());
        }

        CookieJar cookieJar = client.cookieJar();
        // The base URL must parse, since its host becomes the main cookie domain.
        HttpUrl loginUrl = HttpUrl.parse(LoginModule.getDependency().getBaseUrl());
        String domain = loginUrl.host();
        Cookie.Builder builder = new Cookie.Builder();
        // Host-wide, HTTP-only cookie; setting an explicit expiry makes OkHttp mark it persistent.
        builder.domain(domain)
                .path("/")
                .httpOnly()
                .expiresAt(253402300799999L)
                .name("session")
                .value(session);
        Log.i("SwitchSignListener", "save cookie domain = " + domain + " name = session");
        Cookie cookie = builder.build();
        cookie.domain();
        List<Cookie> cookies = new ArrayList<>();
        cookies.add(cookie);

        for (String name : sessionMap.keySet()) {
            SessionInfo sessionInfo = sessionMap.get(name);
            if (sessionInfo == null) {
                continue;
            }
            Cookie.Builder crossBuilder = new Cookie.Builder();
            // Each entry takes its domain and cookie name from the SessionInfo, with the same
            // path, flags and expiry as the main cookie.
            crossBuilder.domain(sessionInfo.getHostUrl())
                    .path("/")
                    .httpOnly()
                    .expiresAt(253402300799999L)
                    .name(sessionInfo.getSessionName())
                    .value(sessionInfo.getSession());
            Log.i("SwitchSignListener", "save cross boundary cookie domain = "
                    + sessionInfo.getHostUrl() + " name = " + sessionInfo.getSessionName());
            Cookie crossCookie = crossBuilder.build();
            crossCookie.domain();
            cookies.add(crossCookie);
        }

        // All cookies, including the cross-domain ones, are saved under the login URL in one call.
        cookieJar.saveFromResponse(loginUrl, cookies);
    }

    /**
     * Both ids pass through EncryptUtils before reaching crash reporting or statistics;
     * Crashlytics gets the user id only when BuildEnvUtils allows its initialization.
     */
    private static void reportSwitchStatistics(String locale, String userId) {
        String encryptUserId = EncryptUtils.encrypt(userId);
        String encryptTenantId = EncryptUtils.encrypt(AccountManager.getInstance().getLoginInfo().getTenantId());
        if (BuildEnvUtils.shouldInitCrashlytics(LoginModule.getDependency().getApplication())) {
            FabricWrapper.getInstance().setUserId(encryptUserId);
        }
        // Header fields in order: encrypted user id, the locale argument, encrypted tenant id, ROM
        // name and ROM version.
        Statistics.setCustomHeader(encryptUserId,
                locale,
                encryptTenantId,
                RomUtils.getInstance().getRomName(),
                RomUtils.getInstance().getRomVersion());
    }

    /**
     * On success stores the chatter, refreshes feature gating, then passes the account session to
     * loadCallback; on failure logs and forwards the error. loadCallback may be null.
     */
    private void loadCurrentChatter(final UserAccount account, final IGetDataCallback<String> loadCallback) {
        // 请求当前身份的信息
        chatDependency.getChatter(account.getUser().getUserId(), new IGetDataCallback<Chatter>() {
            @Override
            public void onSuccess(Chatter data) {
                onChatterLoaded(data);
            }

            public void onChatterLoaded(Chatter chatter) {
                // The chatter is stored and feature gating refreshed before loadCallback runs, so
                // the guard is built only after both.
                chatDependency.updateChatter(chatter);
                featureGatingDependency.refresh();
                if (loadCallback != null) {
                    loadCallback.onSuccess(account.getSession());
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errResult) {
                Log.e("SwitchSignListener", errResult.toString());
                if (loadCallback != null) {
                    loadCallback.onError(errResult);
                }
            }
        });
    }

    /**
     * 同步用户语言信息
     * 未修改过语言：停留在跟随系统语言，继续跟随系统
     * 修改过语言：停留在用户定制语言，继续维持用户选择
     */
    private void syncLanguageSetting(String session) {
        // Captured before the request so the callback reapplies the locale that was sent. For
        // language zh with country CN the identifier is zh_CN; an empty country gives zh_.
        final Locale locale = languageDependency.getLocale();
        String localeIdentifier = locale.getLanguage() + "_" + locale.getCountry();
        LoginModule.getDependency().getDeviceDependency().updateDeviceSetting(session,
                localeIdentifier,
                new IGetDataCallback<LoginDeviceSetting>() {
                    @Override
                    public void onSuccess(LoginDeviceSetting data) {
                        applyLanguageSetting(data);
                    }

                    public void applyLanguageSetting(LoginDeviceSetting data) {
                        // A null reply or missing identifier leaves the local language untouched.
                        if (data == null || data.getLocaleIdentifier() == null) {
                            Log.e("put languageSetting failed when login successed");
                            return;
                        }
                        final boolean isAutoSwitch = languageDependency.isSystemLocale();
                        // Null keeps following the system language; otherwise the captured locale
                        // is set again.
                        languageDependency.setLocale(isAutoSwitch ? null : locale);
                    }

                    @Override
                    public void onError(@NonNull ErrorResult errResult) {
                        Log.e("put languageSetting failed when login successed: " + errResult.toString());
                    }
                });
    }
}
