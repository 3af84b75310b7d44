/*
 * Lazily builds one shared NeoLoginModule and gives it a login dependency whose two methods
 * forward to other providers. Setting an access token goes to the store service from
 * StoreModuleProvider, and the device id comes from DeviceModuleProvider. Every method first calls
 * MossProxy.iS with its own fixed number. When that returns true, the method hands back whatever
 * MossProxy.aD returns and skips its normal body.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.neologin.INeoLoginDependency;
import com.norriren.meeting.neologin.NeoLoginModule;
import com.ss.android.lark.store.service.IStoreService;

/**
 * NeoLogin模块的容器
 */

public class NeoLoginModuleProvider {
    public static IMoss moss;
    /**
     * Volatile so that a thread reading it outside the lock in getLoginModule sees a fully
     * constructed module once another thread has assigned it.
     */
    private static volatile NeoLoginModule loginModule;


    public static NeoLoginModule getLoginModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9994, new Class[0], NeoLoginModule.class)) {
            return (NeoLoginModule) MossProxy.aD(new Object[0], null, moss, true, 9994, new Class[0],
                    NeoLoginModule.class);
        }
        // Double-checked locking: the unlocked check keeps later calls free of the lock, and the
        // second check inside the lock stops two threads that both saw null from building two
        // modules. If the constructor throws, the field stays null and the next call tries again.
        if (loginModule == null) {
            synchronized (NeoLoginModule.class) {
                if (loginModule == null) {
                    loginModule = new NeoLoginModule(createLoginDependency());
                }
            }
        }
        return loginModule;
    }

    /**
     * Called only from inside the lock in getLoginModule, so on the normal path one dependency
     * object is made for each module built.
     */
    private static INeoLoginDependency createLoginDependency() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9995, new Class[0], INeoLoginDependency.class)) {
            return (INeoLoginDependency) MossProxy.aD(new Object[0], null, moss, true, 9995, new Class[0],
                    INeoLoginDependency.class);
        }
        return new INeoLoginDependency() {
            public static IMoss moss;

            @Override
            public void setAccessToken(final Context context, String randomKey, String deviceId, @Nullable String driverType,
                          final String packageId, IStoreService.StoreValidObserver validObserver,
                          IStoreService.ISetAccessTokenListener listener) {
                if (MossProxy.iS(new Object[]{context, randomKey, deviceId, driverType, packageId, validObserver, listener},
                        this, moss, false, 9996,
                        new Class[]{Context.class, String.class, String.class, String.class, String.class,
                        IStoreService.StoreValidObserver.class, IStoreService.ISetAccessTokenListener.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{context, randomKey, deviceId, driverType, packageId, validObserver, listener},
                            this, moss, false, 9996,
                            new Class[]{Context.class, String.class, String.class, String.class, String.class,
                            IStoreService.StoreValidObserver.class, IStoreService.ISetAccessTokenListener.class},
                            void.class);
                    return;
                }
                // Passes all seven arguments through unchanged, a null driverType included;
                // nothing here calls validObserver or listener itself.
                StoreModuleProvider.getStoreModule().getStoreService()
                        .setAccessToken(context, randomKey, deviceId, driverType, packageId, validObserver, listener);
            }

            @Override
            public String getDeviceId() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9997, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9997, new Class[0], String.class);
                }
                return DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId();
            }
        };
    }
}
