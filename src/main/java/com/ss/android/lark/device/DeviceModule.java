/*
 * Hands out the device module's services. The getters return the getInstance results of
 * DevicesService, LarkDeviceHelper and DeviceIdService, each after a MossProxy.iS check that can
 * route the call to MossProxy.aD. getDeviceApi is a second path to getDeviceIdService. The two
 * listener interfaces declare no methods.
 */
package com.ss.android.lark.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.device.dependency.IDeviceModuleDependency;
import com.ss.android.lark.device.service.IDeviceIdService;
import com.ss.android.lark.device.service.IDeviceManager;
import com.ss.android.lark.device.service.IDeviceService;
import com.ss.android.lark.device.service.impl.DevicesService;
import com.ss.android.lark.device.service.impl.LarkDeviceHelper;
import com.ss.android.lark.device.service.impl.deviceid.DeviceIdService;

public class DeviceModule {
    public static IMoss mossProxy;
    /**
     * Static and volatile, so every thread and every instance sees the same dependency.
     */
    private static volatile IDeviceModuleDependency dependency;

    public DeviceModule(IDeviceModuleDependency dependencyTemp) {
        // The dependency is set per class, not per instance. Constructing another DeviceModule
        // replaces it for all callers, and getDependency returns null until the first
        // construction.
        dependency = dependencyTemp;
    }

    public static IDeviceModuleDependency getDependency() {
        return dependency;
    }

    public IDeviceService getDeviceService() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 12742, new Class[0], IDeviceService.class)) {
            return (IDeviceService) MossProxy.aD(new Object[0], this, mossProxy, false, 12742, new Class[0], IDeviceService.class);
        }
        return DevicesService.getInstance();
    }

    public IDeviceManager getDeviceManager() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 12743, new Class[0], IDeviceManager.class)) {
            return (IDeviceManager) MossProxy.aD(new Object[0], this, mossProxy, false, 12743, new Class[0], IDeviceManager.class);
        }
        return LarkDeviceHelper.getInstance();
    }

    /** The device id, as the app's providers ask for it. */
    public IDeviceIdService getDeviceApi() {
        return getDeviceIdService();
    }

    public IDeviceIdService getDeviceIdService() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 12744, new Class[0], IDeviceIdService.class)) {
            return (IDeviceIdService) MossProxy.aD(new Object[0], this, mossProxy, false, 12744, new Class[0], IDeviceIdService.class);
        }
        return DeviceIdService.getInstance();
    }

    public interface IPushDeviceNotifySettingListener {
    }

    public interface IPushDeviceOnlineStatusListener {
    }
}
