/*
 * Static holder shared across the module: FeatureGatingModule writes the dependency and itself
 * here, and services read the dependency back. Volatile fields make a value set on one thread
 * visible to others, and each set replaces the previous value.
 */
package com.ss.android.lark.featuregating.service;

import com.ss.android.lark.featuregating.FeatureGatingModule;
import com.ss.android.lark.featuregating.dependency.IFeatureGatingModuleDependency;

public class FeatureGatingContext {
    private static volatile IFeatureGatingModuleDependency dependency;
    private static volatile FeatureGatingModule module;

    public static void setModule(FeatureGatingModule featureGatingModule) {
        module = featureGatingModule;
    }

    public static IFeatureGatingModuleDependency getDependency() {
        // Null until a FeatureGatingModule has been constructed.
        return dependency;
    }

    public static void setDependency(IFeatureGatingModuleDependency dependencyProvider) {
        dependency = dependencyProvider;
    }
}
