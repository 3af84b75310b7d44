/*
 * Builds and hands out one lazily created TenantModule whose dependency adapter forwards user,
 * session, suite-type, account-switch and session-token requests to the login module from
 * LoginModuleProvider. getTenantModule creates the module on first use with the dependency held by
 * DependencySingletonHolder, and createDependency runs when that holder class is first
 * initialized. Each method first asks MossProxy.iS with its own numeric key; when that returns
 * true, it returns the MossProxy.aD result and skips its own body. Callbacks from the login module
 * are translated back into the tenant module's callback types, and null tenant callbacks are
 * ignored.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.api.IChatterParser;
import com.ss.android.lark.login.dto.IAccountInterceptor;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.dto.SessionResult;
import com.ss.android.lark.tenant.IDependency;
import com.ss.android.lark.tenant.TenantModule;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.lark.tenant.interfaces.IEnableGlobalAccountChangeListener;
import com.ss.android.lark.tenant.interfaces.IPushMineChatterListener;
import com.ss.android.lark.tenant.interfaces.OnSwitchInterceptEndCallback;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;

/**
 * 功能描述: Tenant模块参数提供者
 */
public class TenantModuleProvider {
    public static IMoss moss;
    /**
     * Written only inside the synchronized block of getTenantModule. It is volatile so that a
     * thread that skips the lock on the first null check still sees a fully constructed module.
     */
    private volatile static TenantModule tenantModule;

    public static TenantModule getTenantModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10060, new Class[0], TenantModule.class)) {
            return (TenantModule) MossProxy.aD(new Object[0], null, moss, true, 10060, new Class[0], TenantModule.class);
        }
        // Double-checked locking: the outer check avoids taking the class lock once the module
        // exists, and the inner check stops a thread that waited on the lock from building a
        // second TenantModule.
        if (tenantModule == null) {
            synchronized (TenantModuleProvider.class) {
                if (tenantModule == null) {
                    // Reading DependencySingletonHolder.dependency here can trigger that holder's
                    // class initialization, so createDependency runs once, on first demand, under
                    // the JVM's class-initialization guarantee.
                    tenantModule = new TenantModule(DependencySingletonHolder.dependency);
                }
            }
        }
        return tenantModule;
    }

    /**
     * The adapter fetches the login module through LoginModuleProvider.getLoginModule() inside
     * each call instead of keeping a reference. Values such as user id, session and suite type
     * therefore reflect the login state at the moment of the call.
     */
    private static IDependency createDependency() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10061, new Class[0], IDependency.class)) {
            return (IDependency) MossProxy.aD(new Object[0], null, moss, true, 10061, new Class[0], IDependency.class);
        }
        return new IDependency() {
            // The adapter's own methods pass this field to MossProxy, not the outer
            // TenantModuleProvider.moss.
            public static IMoss moss;

            @Override
            public IChatterParser getChatterParser() {
                return null;
            }

            @Override
            public IDependency.IAppGlobalConfigDependency getAppGlobalConfigDependency() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10063, new Class[0], IDependency.IAppGlobalConfigDependency.class)) {
                    return (IDependency.IAppGlobalConfigDependency) MossProxy.aD(new Object[0], this, moss, false, 10063, new Class[0], IDependency.IAppGlobalConfigDependency.class);
                }
                // Builds a new object on every call, and its isEnableGlobalAccount reports false.
                return new IDependency.IAppGlobalConfigDependency() {

                    @Override
                    public void registerEnableGlobalAccountChangeListener(IEnableGlobalAccountChangeListener l) {

                    }

                    @Override
                    public boolean isEnableGlobalAccount() {
                        return false;
                    }
                };
            }

            @Override
            public String getUserId() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10064, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 10064, new Class[0], String.class);
                }
                // Read from the login module's account manager on every call, so the id follows
                // any later login or account switch.
                return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
            }

            @Override
            public void registerPushMineChatterListener(IPushMineChatterListener l) {
            }

            @Override
            public String getSession() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10066, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 10066, new Class[0], String.class);
                }
                return LoginModuleProvider.getLoginModule().getAccountManager().getSession();
            }

            @Override
            public void requestSessionToken(com.ss.android.lark.tenant.dto.TenantInfo tenantInfo, String suiteType,
                          com.ss.android.callback.IGetDataCallback<String> callback) {
                if (MossProxy.iS(new Object[]{tenantInfo, suiteType, callback}, this, moss, false, 10067, new Class[]{com.ss.android.lark.tenant.dto.TenantInfo.class, String.class, com.ss.android.callback.IGetDataCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tenantInfo, suiteType, callback}, this, moss, false, 10067, new Class[]{com.ss.android.lark.tenant.dto.TenantInfo.class, String.class, com.ss.android.callback.IGetDataCallback.class}, Void.TYPE);
                    return;
                }
                // The tenant-side TenantInfo is converted to the login module's TenantInfo first,
                // and a null tenantInfo is passed on as null. The raw IGetDataCallback receives
                // Object, which onSuccess casts to SessionResult.
                LoginModuleProvider.getLoginModule().getSessionService().requestSession(convertTenantInfo(tenantInfo), suiteType, new IGetDataCallback() {
                    public static IMoss moss;

                    @Override
                    public void onSuccess(Object data) {
                        if (MossProxy.iS(new Object[]{data}, this, moss, false, 10074, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{data}, this, moss, false, 10074, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // The cast assumes the session service delivers a SessionResult; any other
                        // type throws ClassCastException here.
                        handleSession((SessionResult) data);
                    }

                    public void handleSession(SessionResult sessionResult) {
                        if (MossProxy.iS(new Object[]{sessionResult}, this, moss, false, 10072, new Class[]{SessionResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{sessionResult}, this, moss, false, 10072, new Class[]{SessionResult.class}, Void.TYPE);
                            return;
                        }
                        // Only the token string reaches the tenant callback, and the other
                        // SessionResult fields are dropped. With a null callback the request still
                        // runs, but its result is discarded.
                        if (callback != null) {
                            callback.onSuccess(sessionResult.getToken());
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 10073, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{errorResult}, this, moss, false, 10073, new Class[]{ErrorResult.class}, Void.TYPE);
                            return;
                        }
                        if (callback != null) {
                            // The login module's ErrorResult is passed through unchanged, because
                            // both callback types use the same ErrorResult class.
                            callback.onError(errorResult);
                        }
                    }
                });
            }

            @Override
            public void interceptSwitch(Context context, OnSwitchInterceptEndCallback callback) {
                if (MossProxy.iS(new Object[]{context, callback}, this, moss, false, 10068, new Class[]{Context.class, OnSwitchInterceptEndCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{context, callback}, this, moss, false, 10068, new Class[]{Context.class, OnSwitchInterceptEndCallback.class}, Void.TYPE);
                    return;
                }
                // Switch interception is delegated to the login module's account interceptor. When
                // the interceptor signals the end, the tenant callback is notified, unless that
                // callback is null.
                LoginModuleProvider.getLoginModule().getAccountInterceptor().intercept(context, new IAccountInterceptor.OnAccountInterceptEndCallback() {
                    public static IMoss moss;

                    @Override
                    public void onAccountInterceptEnd() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 10076, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, moss, false, 10076, new Class[0], Void.TYPE);
                            return;
                        }
                        if (callback != null) {
                            callback.onInterceptEnd();
                        }
                    }
                });
            }

            @Override
            public String getSuiteType() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10069, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 10069, new Class[0], String.class);
                }
                // Read from the login module's account service on every call, not cached.
                return LoginModuleProvider.getLoginModule().getAccountService().getSuiteType();
            }

            @Override
            public UserAccount getUserAccount() {
                if (MossProxy.iS(new Object[0], this, moss, false, 10070, new Class[0], UserAccount.class)) {
                    return (UserAccount) MossProxy.aD(new Object[0], this, moss, false, 10070, new Class[0], UserAccount.class);
                }
                // Builds a new UserAccount and a nested User from the current LoginInfo on every
                // call. Contact point and session go on the account, and the identity, tenant and
                // avatar fields go on the user.
                LoginInfo info = LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                UserAccount account = new UserAccount();
                account.setContactPoint(info.getContactPoint());
                account.setSession(info.getSession());
                User user = new User();
                user.setUserId(info.getUserId());
                user.setTenantId(info.getTenantId());
                user.setUserName(info.getUserName());
                user.setUserNameEn(info.getUserNameEn());
                user.setTenantName(info.getTenantName());
                user.setAvatarUrl(info.getAvatarUrl());
                account.setUser(user);
                return account;

            }

            // Maps field by field through the login-side constructor's twelve arguments. The order
            // must match that constructor, because swapping two string arguments would still
            // compile but put values in the wrong fields.
            private com.ss.android.lark.login.dto.TenantInfo convertTenantInfo(com.ss.android.lark.tenant.dto.TenantInfo tenantInfo) {
                if (MossProxy.iS(new Object[]{tenantInfo}, this, moss, false, 10071, new Class[]{com.ss.android.lark.tenant.dto.TenantInfo.class}, com.ss.android.lark.login.dto.TenantInfo.class)) {
                    return (com.ss.android.lark.login.dto.TenantInfo) MossProxy.aD(new Object[]{tenantInfo}, this, moss, false, 10071, new Class[]{com.ss.android.lark.tenant.dto.TenantInfo.class}, com.ss.android.lark.login.dto.TenantInfo.class);
                }
                // Null in, null out, so requestSessionToken can hand a null tenant to the session
                // service.
                if (tenantInfo == null) {
                    return null;
                }

                return new com.ss.android.lark.login.dto.TenantInfo(tenantInfo.getUserId(), tenantInfo.getName(), tenantInfo.getEnName()
                        , tenantInfo.getTenantId(), tenantInfo.getTenantName(), tenantInfo.getUserAlias(), tenantInfo.getAvatarKey(), tenantInfo.getTenantIcon()
                        , tenantInfo.getBadgeCount(), tenantInfo.isCurrent(), tenantInfo.isCustomer(), tenantInfo.getUserEnv());
            }
        };
    }

    /**
     * Initialization-on-demand holder: the JVM calls createDependency the first time dependency is
     * read and guarantees it runs only once, even under concurrent access.
     */
    public static class DependencySingletonHolder {
        public static final IDependency dependency = createDependency();
    }

}
