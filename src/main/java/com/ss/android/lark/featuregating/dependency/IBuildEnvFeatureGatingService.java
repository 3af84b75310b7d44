package com.ss.android.lark.featuregating.dependency;

/**
 * The features fixed by the build environment (see BuildEnvFeatureGatingConfig).
 */
public interface IBuildEnvFeatureGatingService {
}
