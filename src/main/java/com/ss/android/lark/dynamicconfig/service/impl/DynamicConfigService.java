/*
 * Holds the dynamic-config load state and the current environment; preload fills in the
 * environment from the module dependency and logs it.
 */
package com.ss.android.lark.dynamicconfig.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.dynamicconfig.DynamicConfigModule;
import com.ss.android.lark.dynamicconfig.interfaces.IDynamicConfigService;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;

import java.util.ArrayList;
import java.util.List;

public class DynamicConfigService implements IDynamicConfigService {
    public static IMoss mossHandle;

    /**
     * Volatile, so a write on one thread is seen by readers on other threads; it starts at UN_INIT
     * (0).
     */
    private volatile int state = DynamicConfigModule.Status.UN_INIT;
    /**
     * 当前环境
     */
    private InitSDKRequest.EnvType currentEnv;

    private List<IGetDataCallback<Boolean>> callbacks = new ArrayList<>();

    public void preload() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 12990, new Class[0], Void.TYPE);
            return;
        }

        // Needs a DynamicConfigModule to have been constructed with a non-null dependency first;
        // otherwise getDependency() returns null and this line throws NullPointerException.
        currentEnv = DynamicConfigModule.getDependency().getEnvType();
        Log.i("DynamicConfigService", "preload currentEnv " + currentEnv);
    }
}
