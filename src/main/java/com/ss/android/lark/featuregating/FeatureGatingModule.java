/*
 * Entry point of the feature-gating module. The constructor stores the supplied dependency and
 * this module in FeatureGatingContext, where FeatureGatingService and FeatureGatingConfig later
 * read the dependency, so a module must be built before they are used. getFeatureGatingService
 * hands out one cached FeatureGatingService per module through ModuleApiFetcher, creating it on
 * the first call. Each method opens with a MossProxy guard: when MossProxy.iS returns true, the
 * method returns what MossProxy.aD gives and skips its own body. BuildEnvServiceFetcher creates
 * BuildEnvFeatureGatingService instances the same way.
 */
package com.ss.android.lark.featuregating;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.featuregating.dependency.IBuildEnvFeatureGatingService;
import com.ss.android.lark.featuregating.dependency.IFeatureGatingModuleDependency;
import com.ss.android.lark.featuregating.interfaces.IFeatureGatingService;
import com.ss.android.lark.featuregating.service.FeatureGatingContext;
import com.ss.android.lark.featuregating.service.ModuleApiFetcher;
import com.ss.android.lark.featuregating.service.impl.BuildEnvFeatureGatingService;
import com.ss.android.lark.featuregating.service.impl.FeatureGatingService;

public class FeatureGatingModule {
    public static IMoss mossHandle;
    /**
     * Holds one instance per interface class for this module object, so two modules would each
     * create their own service.
     */
    ModuleApiFetcher apiFetcher;

    public FeatureGatingModule(IFeatureGatingModuleDependency dependencyProvider) {
        apiFetcher = new ModuleApiFetcher();
        // Order matters: the context gets the dependency before any service exists, because the
        // FeatureGatingService constructor reads it from FeatureGatingContext. A later module
        // overwrites both static values.
        FeatureGatingContext.setDependency(dependencyProvider);
        FeatureGatingContext.setModule(this);
    }

    public IFeatureGatingService getFeatureGatingService() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13183, new Class[0], IFeatureGatingService.class)) {
            return (IFeatureGatingService) MossProxy.aD(new Object[0], this, mossHandle, false, 13183, new Class[0], IFeatureGatingService.class);
        }
        // The anonymous fetcher runs only while the cache has no IFeatureGatingService.
        // ModuleApiFetcher stores its non-null result, so later calls return that same object.
        return apiFetcher.getApi(IFeatureGatingService.class, new ModuleApiFetcher.IFetcher<IFeatureGatingService>() {
            public static IMoss mossHandle;

            @Override
            public IFeatureGatingService fetch(Class<IFeatureGatingService> clazz) {
                if (MossProxy.iS(new Object[]{clazz}, this, mossHandle, false, 13189, new Class[]{Class.class}, Object.class)) {
                    return (IFeatureGatingService) MossProxy.aD(new Object[]{clazz}, this, mossHandle, false, 13189, new Class[]{Class.class}, Object.class);
                }
                return createFeatureGatingService(clazz);
            }

            public IFeatureGatingService createFeatureGatingService(Class<IFeatureGatingService> clazz) {
                if (MossProxy.iS(new Object[]{clazz}, this, mossHandle, false, 13188, new Class[]{Class.class}, IFeatureGatingService.class)) {
                    return (IFeatureGatingService) MossProxy.aD(new Object[]{clazz}, this, mossHandle, false, 13188, new Class[]{Class.class}, IFeatureGatingService.class);
                }
                // Constructing the service registers a login listener with the dependency set in
                // the constructor above.
                return new FeatureGatingService();
            }
        });
    }

    /**
     * A fetcher for ModuleApiFetcher.getApi that creates a BuildEnvFeatureGatingService. Being
     * static, it holds no reference to a module.
     */
    public static class BuildEnvServiceFetcher implements ModuleApiFetcher.IFetcher<IBuildEnvFeatureGatingService> {
        public static IMoss mossHandle;

        @Override
        public IBuildEnvFeatureGatingService fetch(Class<IBuildEnvFeatureGatingService> clazz) {
            if (MossProxy.iS(new Object[]{clazz}, this, mossHandle, false, 13191, new Class[]{Class.class}, Object.class)) {
                return (IBuildEnvFeatureGatingService) MossProxy.aD(new Object[]{clazz}, this, mossHandle, false, 13191, new Class[]{Class.class}, Object.class);
            }
            return createBuildEnvService(clazz);
        }

        public IBuildEnvFeatureGatingService createBuildEnvService(Class<IBuildEnvFeatureGatingService> clazz) {
            if (MossProxy.iS(new Object[]{clazz}, this, mossHandle, false, 13190, new Class[]{Class.class}, IBuildEnvFeatureGatingService.class)) {
                return (IBuildEnvFeatureGatingService) MossProxy.aD(new Object[]{clazz}, this, mossHandle, false, 13190, new Class[]{Class.class}, IBuildEnvFeatureGatingService.class);
            }
            return new BuildEnvFeatureGatingService();
        }
    }
}
