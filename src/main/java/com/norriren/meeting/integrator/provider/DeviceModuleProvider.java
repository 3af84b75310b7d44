/*
 * Lazily creates one DeviceModule for the process, built with a dependency that hands out the app
 * context and answers two environment questions from Env and EnvUtils. getDeviceModule uses
 * double-checked locking on a volatile field so concurrent first calls create only one module, and
 * the dependency keeps the context it was created with.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.integrator.util.EnvUtils;
import com.ss.android.lark.device.DeviceModule;
import com.ss.android.lark.device.dependency.IDeviceModuleDependency;

public class DeviceModuleProvider {
    // Patch dispatch target passed to MossProxy
    public static IMoss moss;

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully constructed
     * module.
     */
    private static volatile DeviceModule deviceModule;

    public static DeviceModule getDeviceModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9831, new Class[0], DeviceModule.class)) {
            return (DeviceModule) MossProxy.aD(new Object[0], null, moss, true, 9831, new Class[0], DeviceModule.class);
        }
        // The outer check skips the lock once the module exists; the inner check stops a thread
        // that waited on the lock from building a second module.
        if (deviceModule == null) {
            synchronized (DeviceModuleProvider.class) {
                if (deviceModule == null) {
                    deviceModule = new DeviceModule(createDependency(NeoContext.getInstance()));
                }
            }
        }
        return deviceModule;
    }

    private static IDeviceModuleDependency createDependency(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9832, new Class[]{Context.class},
                IDeviceModuleDependency.class)) {
            return (IDeviceModuleDependency) MossProxy.aD(new Object[]{context}, null, moss, true, 9832,
                    new Class[]{Context.class}, IDeviceModuleDependency.class);
        }
        return new IDeviceModuleDependency() {
            public static IMoss moss;

            // Returns the captured context directly, with no MossProxy check, unlike the other
            // methods here.
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean isEnvEnabled() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9833, new Class[0], boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9833, new Class[0], boolean.class);
                }
                return Env.isEnabled();
            }

            @Override
            public boolean isCurrentEnvSameAsAppEnv() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9835, new Class[0], boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9835, new Class[0], boolean.class);
                }
                return EnvUtils.isCurrentEnvSameAsAppEnv();
            }
        };
    }
}
