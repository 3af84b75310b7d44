/*
 * Reacts when the sign-in environment's host path changes. A non-null path is stored through
 * SpUtil, set on the module dependency and followed by a fresh LoginModule; then, even for a null
 * path, LoginServiceImpl listeners are notified and SigninConfigManager switches its environment.
 */
package com.ss.android.lark.login.service.impl;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.lark.signinsdk.SigninConfigManager;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;
import com.ss.lark.signinsdk.entity.HostPathEnv;

public class HostEnvChangeListener implements HostPathEnv.IHostEnvChangeListener {
    public static IMoss moss;

    @Override
    public void onHostEnvChange(Context context, LoginEnvPath loginEnvPath) {
        if (MossProxy.iS(new Object[]{context, loginEnvPath}, this, moss, false, 14191, new Class[]{Context.class, LoginEnvPath.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, loginEnvPath}, this, moss, false, 14191, new Class[]{Context.class, LoginEnvPath.class}, Void.TYPE);
            return;
        }
        // Storage and the dependency are updated before the listeners below run, so listeners that
        // read the dependency see the new path.
        if (loginEnvPath != null) {
            Log.i("HostEnvChangeListener", "hostEnv is not null");
            SpUtil.saveHostEnv(loginEnvPath);
            LoginModule.getDependency().setLoginEnvPath(loginEnvPath);
            refreshLoginModule();
        }
        Log.i("HostEnvChangeListener", "notify listeners");
        // This runs for a null path too, passing null to the listeners.
        LoginServiceImpl.getInstance().notifyLoginEnvChanged(loginEnvPath);
        SigninConfigManager.getInstance().changeEnv();
    }

    private void refreshLoginModule() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14192, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 14192, new Class[0], Void.TYPE);
            return;
        }
        // A new LoginModule is built on the same dependency, and getLoginService is called;
        // neither result is kept.
        new LoginModule(LoginModule.getDependency()).getLoginService();
    }
}
