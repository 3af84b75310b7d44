/*
 * Supplies StoreModule instances that all share one IStoreModuleDependency. getStoreModule builds
 * a new StoreModule on each call around DependencySingletonHolder.dependency, which is created
 * from NeoContext.getInstance() the first time the holder class is initialised. Like the sign-in
 * provider, each method first consults MossProxy.iS and returns the MossProxy.aD result when iS is
 * true.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.NeoContext;
import com.ss.android.lark.store.StoreModule;
import com.ss.android.lark.store.dependency.IStoreModuleDependency;

public class StoreModuleProvider {

    public static IMoss iMoss;

    public static StoreModule getStoreModule() {
        return MossProxy.iS(new Object[0], null, iMoss, true, 10053, new Class[0], StoreModule.class) ? (StoreModule) MossProxy.aD(new Object[0], null, iMoss, true, 10053, new Class[0], StoreModule.class) : new StoreModule(StoreModuleProvider.DependencySingletonHolder.dependency);
    }

    private static IStoreModuleDependency createDependency(final Context context) {
        // The anonymous dependency captures the final context parameter and returns it from
        // getContext. It has its own static iMoss, which its methods use for their MossProxy
        // calls.
        return MossProxy.iS(new Object[]{context}, null, iMoss, true, 10054, new Class[]{Context.class}, IStoreModuleDependency.class) ? (IStoreModuleDependency) MossProxy.aD(new Object[]{context}, null, iMoss, true, 10054, new Class[]{Context.class}, IStoreModuleDependency.class) : new IStoreModuleDependency() {
            public static IMoss iMoss;

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public IPerfBoostDispatcher getPerfBoostDispatcher() {
                if (MossProxy.iS(new Object[0], this, iMoss, false, 10056, new Class[0], IPerfBoostDispatcher.class)) {
                    return (IPerfBoostDispatcher) MossProxy.aD(new Object[0], this, iMoss, false, 10056, new Class[0], IPerfBoostDispatcher.class);
                } else {
                    // A new no-op dispatcher is built on every call; all five callbacks ignore
                    // their module name and task JSON.
                    return new IPerfBoostDispatcher() {
                        @Override
                        public void prepare() {
                        }

                        @Override
                        public void onBoostStart(String moduleName, String mustTaskJson) {
                        }

                        @Override
                        public void onBoostEnd(String moduleName, String mustTaskJson) {
                        }

                        @Override
                        public void onTaskStart(String moduleName, String mustTaskJson) {
                        }

                        @Override
                        public void onTaskEnd(String moduleName, String mustTaskJson) {
                        }
                    };
                }
            }

            @Override
            public String getAppId() {
                // Prefixing with "" turns whatever AppIdProvider.getAppId() returns into a String;
                // a numeric id such as 1234, for example, becomes "1234".
                return MossProxy.iS(new Object[0], this, iMoss, false, 10059, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, iMoss, false, 10059, new Class[0], String.class) : "" + AppIdProvider.getAppId();
            }
        };
    }

    public static class DependencySingletonHolder {
        /**
         * Java initialises this holder class once, on first access, so createDependency runs a
         * single time even when several threads call getStoreModule together.
         */
        public static final IStoreModuleDependency dependency = createDependency(NeoContext.getInstance());
    }

    public static class FeatureGatingDependency implements IStoreModuleDependency.IFeatureGatingDependency {
    }
}
