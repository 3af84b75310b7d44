/*
 * Forwards the end of account interception to a switch callback held in a package-visible field,
 * and does nothing while that field is null.
 */
package com.norriren.meeting.integrator.provider;

import com.norriren.meeting.app.main.dependency.IMainModuleDependency;
import com.ss.android.lark.login.dto.IAccountInterceptor;

public class AccountInterceptEndCallback implements IAccountInterceptor.OnAccountInterceptEndCallback {

    IMainModuleDependency.IAccountDependency.OnSwitchInterceptEndCallback switchCallback;

    @Override
    public void onAccountInterceptEnd() {
        if (switchCallback != null) {
            switchCallback.onSwitchInterceptEnd();
        }
    }
}
