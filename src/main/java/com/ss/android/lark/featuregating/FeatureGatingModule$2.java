package com.ss.android.lark.featuregating;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.featuregating.dependency.IBuildEnvFeatureGatingService;
import com.ss.android.lark.featuregating.service.ModuleApiFetcher;
import com.ss.android.lark.featuregating.service.impl.BuildEnvFeatureGatingService;

/**
 * Fetcher for the build-environment service, meant for ModuleApiFetcher.getApi, which caches
 * whatever fetch returns per interface class.
 */
public class FeatureGatingModule$2 implements ModuleApiFetcher.IFetcher<IBuildEnvFeatureGatingService> {
    public static IMoss mossHandle;

    @Override
    public IBuildEnvFeatureGatingService fetch(Class<IBuildEnvFeatureGatingService> clazz) {
        if (MossProxy.iS(new Object[]{clazz}, this, mossHandle, false, 13191, new Class[]{Class.class}, Object.class)) {
            return (IBuildEnvFeatureGatingService) MossProxy.aD(new Object[]{clazz}, this, mossHandle, false, 13191, new Class[]{Class.class}, Object.class);
        }
        return createBuildEnvService(clazz);
    }

    /**
     * Creates a new BuildEnvFeatureGatingService on every call; reuse comes only from the
     * ModuleApiFetcher cache.
     */
    public IBuildEnvFeatureGatingService createBuildEnvService(Class<IBuildEnvFeatureGatingService> clazz) {
        if (MossProxy.iS(new Object[]{clazz}, this, mossHandle, false, 13190, new Class[]{Class.class}, IBuildEnvFeatureGatingService.class)) {
            return (IBuildEnvFeatureGatingService) MossProxy.aD(new Object[]{clazz}, this, mossHandle, false, 13190, new Class[]{Class.class}, IBuildEnvFeatureGatingService.class);
        }
        return new BuildEnvFeatureGatingService();
    }
}
