/*
 * Lazily builds one shared NeoHitPointModule and attaches two dependencies to it before publishing
 * it. Those dependencies answer from the rest of the app: the tenant id from the login module, and
 * NTP time, release or pre-release environment and feature flags from NeoRustCall, AppEnv and the
 * feature gating service. Each method first checks MossProxy.iS with its own fixed number. On
 * true, it returns the result of MossProxy.aD instead of running its body.
 */
package com.norriren.meeting.integrator.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.net.NeoRustCall;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.statistics.NeoHitPointModule;
import com.norriren.meeting.statistics.dependency.INeoHitPointAccountDependency;
import com.norriren.meeting.statistics.dependency.INeoHitPointDependency;

import java.util.Map;

public class NeoStatisticsModuleProvider {
    public static IMoss moss;

    private volatile static NeoHitPointModule hitPointModule;

    public static NeoHitPointModule getHitPointModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9998, new Class[0], NeoHitPointModule.class)) {
            return (NeoHitPointModule) MossProxy.aD(new Object[0], null, moss, true, 9998, new Class[0],
                    NeoHitPointModule.class);
        }
        // The module is built in a local variable and stored in the volatile field only after
        // attachDependencies returns, so no thread can read a module whose dependencies are not
        // yet set. If attaching throws, the field stays null and a later call retries.
        if (hitPointModule == null) {
            synchronized (NeoHitPointModule.class) {
                if (hitPointModule == null) {
                    NeoHitPointModule module = new NeoHitPointModule();
                    attachDependencies(module);
                    hitPointModule = module;
                }
            }
        }
        return hitPointModule;
    }

    /**
     * The account dependency goes to this instance, while the other goes through the static
     * setDependency call, so it is not tied to the module argument. A null module leaves both
     * unset.
     */
    private static void attachDependencies(NeoHitPointModule module) {
        if (MossProxy.iS(new Object[]{module}, null, moss, true, 9999, new Class[]{NeoHitPointModule.class}, void.class)) {
            MossProxy.aD(new Object[]{module}, null, moss, true, 9999, new Class[]{NeoHitPointModule.class}, void.class);
            return;
        }
        if (module != null) {
            module.setAccountDependency(new INeoHitPointAccountDependency() {
                public static IMoss moss;

                @Override
                public String getTenantId() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10002, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, moss, false, 10002, new Class[0], String.class);
                    }
                    // Reads the tenant from the current login info of LoginModuleProvider's module
                    // only while its account manager reports a login. When logged out, the fixed
                    // string "vc_neo" is returned instead.
                    if (LoginModuleProvider.getLoginModule().getAccountManager().isLogin()) {
                        return LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo().getTenantId();
                    }
                    return "vc_neo";
                }
            });
            NeoHitPointModule.setDependency(new INeoHitPointDependency() {
                public static IMoss moss;

                @Override
                public String getClientNtpTime() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10004, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, moss, false, 10004, new Class[0], String.class);
                    }
                    // Converts the number from NeoRustCall.getNtpTime() to its decimal text, so
                    // for example 1234 becomes "1234".
                    return NeoRustCall.getNtpTime() + "";
                }

                @Override
                public boolean isReleaseEnv() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10005, new Class[0], boolean.class)) {
                        return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 10005, new Class[0], boolean.class);
                    }
                    // Only env types 1 and 5 (production, oversea) count as release; every other
                    // type returns false. isPreReleaseEnv accepts only type 4, so no type is both.
                    if (AppEnv.getInstance().getEnvType() == 1
                            || AppEnv.getInstance().getEnvType() == 5) {
                        return true;
                    }

                    return false;
                }

                @Override
                public Map<String, Boolean> getFeatureGatingMap() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10003, new Class[0], Map.class)) {
                        return (Map) MossProxy.aD(new Object[0], this, moss, false, 10003, new Class[0], Map.class);
                    }
                    // Returns the feature gating service's full map as it comes back, with no
                    // filtering or copying here.
                    return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().getAllFeatures();
                }

                @Override
                public boolean isPreReleaseEnv() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 10006, new Class[0], boolean.class)) {
                        return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 10006, new Class[0], boolean.class);
                    }
                    if (AppEnv.getInstance().getEnvType() == 4) {
                        return true;
                    }

                    return false;
                }
            });
        }
    }
}
