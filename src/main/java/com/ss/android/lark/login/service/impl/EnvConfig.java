/*
 * Builds HostPathEnv objects that report host environment changes to a HostEnvChangeListener.
 */
package com.ss.android.lark.login.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.entity.HostPathEnv;

public class EnvConfig {
    public static IMoss moss;
    /**
     * One listener is created per EnvConfig, so every HostPathEnv built by the same instance
     * shares it.
     */
    HostEnvChangeListener hostEnvChangeListener = new HostEnvChangeListener();

    public EnvConfig() {
    }

    public HostPathEnv createHostPathEnv() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14184, new Class[0], HostPathEnv.class)) {
            return (HostPathEnv) MossProxy.aD(new Object[0], this, moss, false, 14184, new Class[0], HostPathEnv.class);
        }
        HostPathEnv.Builder builder = new HostPathEnv.Builder();
        builder.hostEnvChangeListener(this.hostEnvChangeListener);
        return builder.build();
    }
}
