/*
 * Lazily creates one DynamicConfigModule whose dependency reports the SDK environment derived from
 * AppEnv's integer environment type. getDynamicConfigModule uses double-checked locking on a
 * volatile field, and the dependency is built inside that lock when the module is first created.
 */
package com.norriren.meeting.integrator.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.ss.android.lark.dynamicconfig.DynamicConfigModule;
import com.ss.android.lark.dynamicconfig.dependency.IDynamicConfigModuleDependency;
import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;

public class DynamicConfigModuleProvider {
    // Patch dispatch target passed to MossProxy
    public static IMoss moss;

    /**
     * Volatile so threads reading it without the lock see a completely constructed module.
     */
    private static volatile DynamicConfigModule dynamicConfigModule;

    public static DynamicConfigModule getDynamicConfigModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9841, new Class[0], DynamicConfigModule.class)) {
            return (DynamicConfigModule) MossProxy.aD(new Object[0], null, moss, true, 9841, new Class[0],
                    DynamicConfigModule.class);
        }
        if (dynamicConfigModule == null) {
            synchronized (DynamicConfigModuleProvider.class) {
                if (dynamicConfigModule == null) {
                    dynamicConfigModule = new DynamicConfigModule(createDependency());
                }
            }
        }
        return dynamicConfigModule;
    }


    private static IDynamicConfigModuleDependency createDependency() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9842, new Class[0], IDynamicConfigModuleDependency.class)) {
            return (IDynamicConfigModuleDependency) MossProxy.aD(new Object[0], null, moss, true, 9842, new Class[0],
                    IDynamicConfigModuleDependency.class);
        }
        return new IDynamicConfigModuleDependency(){
            public static IMoss moss;

            @Override
            public InitSDKRequest.EnvType getEnvType() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9844, new Class[0], InitSDKRequest.EnvType.class)) {
                    return (InitSDKRequest.EnvType) MossProxy.aD(new Object[0], this, moss, false, 9844, new Class[0],
                            InitSDKRequest.EnvType.class);
                }
                // Maps the app environment type to the SDK environment
                switch (AppEnv.getInstance().getEnvType()) {
                    // Types 3, 5 and 6 all map to STAGING, 4 maps to PRE_RELEASE, and 1 maps to
                    // ONLINE. For example, type 5 returns STAGING and type 2 falls through to the
                    // default ONLINE.
                    case 1:
                        return InitSDKRequest.EnvType.ONLINE;
                    case 3:
                    case 5:
                        return InitSDKRequest.EnvType.STAGING;
                    case 4:
                        return InitSDKRequest.EnvType.PRE_RELEASE;
                    case 6:
                        return InitSDKRequest.EnvType.STAGING;
                    // Any type not listed above is reported as ONLINE rather than raising an
                    // error.
                    default:
                        return InitSDKRequest.EnvType.ONLINE;
                }
            }
        };
    }
}
