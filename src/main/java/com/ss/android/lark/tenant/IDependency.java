/*
 * Declares what the tenant module asks of the host app: the chatter parser, the user id, session,
 * suite type and account, a request for a session token for a given tenant answered through a
 * callback, registration of a push listener, and an interceptor for switching that reports its end
 * through a callback. The nested dependency tells whether the global account is enabled and
 * registers listeners for changes to it.
 */
package com.ss.android.lark.tenant;

import android.content.Context;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.api.IChatterParser;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.lark.tenant.interfaces.IEnableGlobalAccountChangeListener;
import com.ss.android.lark.tenant.interfaces.IPushMineChatterListener;
import com.ss.android.lark.tenant.interfaces.OnSwitchInterceptEndCallback;
import com.ss.lark.signinsdk.account.model.UserAccount;

/**
 * What the tenant module needs from the app: the current account, its session, pushes and the switch interceptor.
 */
public interface IDependency {
    IChatterParser getChatterParser();

    IAppGlobalConfigDependency getAppGlobalConfigDependency();

    String getUserId();

    void registerPushMineChatterListener(IPushMineChatterListener listener);

    String getSession();

    void requestSessionToken(TenantInfo tenantInfo, String suiteType, IGetDataCallback<String> callback);

    void interceptSwitch(Context context, OnSwitchInterceptEndCallback callback);

    String getSuiteType();

    UserAccount getUserAccount();

    interface IAppGlobalConfigDependency {
        void registerEnableGlobalAccountChangeListener(IEnableGlobalAccountChangeListener listener);

        boolean isEnableGlobalAccount();
    }
}
