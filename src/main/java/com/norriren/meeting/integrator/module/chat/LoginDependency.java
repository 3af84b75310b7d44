/*
 * Answers login queries for the chat module by delegating to the account manager taken from the
 * login module provider. Both methods first give the Moss proxy a chance to return the result.
 */
package com.norriren.meeting.integrator.module.chat;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.ss.android.lark.login.service.IAccountManager;

public class LoginDependency implements ILoginDependency {
    public static IMoss changeQuickRedirect;
    IAccountManager accountManager;

    /**
     * Package-private, so it is created within this package; the account manager is looked up once
     * here and reused by both methods.
     */
    LoginDependency() {
        this.accountManager = LoginModuleProvider.getLoginModule().getAccountManager();
    }

    @Override
    public boolean isLoggedIn() {
        // Let the Moss proxy supply the result when it intercepts this call
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9727, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9727, new Class[0], boolean.class);
        }
        return this.accountManager.isLogin();
    }

    @Override
    public String getUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9721, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9721, new Class[0], String.class);
        }
        String userId = this.accountManager.getUserId();
        // A null user id becomes "", so the non-proxied path never returns null.
        if (userId == null) {
            return "";
        }
        return userId;
    }
}
