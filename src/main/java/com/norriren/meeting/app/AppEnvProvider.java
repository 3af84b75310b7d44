/*
 * Builds the product environment from the login environment path that the login service reports
 * for a context; the class only offers this static factory.
 */
package com.norriren.meeting.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.setting.IEnv;
import com.norriren.meeting.integrator.setting.ProductEnv;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

public class AppEnvProvider {
    private AppEnvProvider(){}

    public static IEnv createEnv(@NonNull Context context) {
        // The login module chain is resolved on each call, so no path is cached between calls.
        LoginEnvPath loginEnvPath = LoginModuleProvider.getLoginModule().getLoginService().getLoginEnvPath(context);
        return new ProductEnv(loginEnvPath);
    }
}
