package com.ss.android.lark.featuregating.service.impl;

import com.ss.android.lark.featuregating.dependency.IBuildEnvFeatureGatingService;

/**
 * Declares no members of its own; FeatureGatingModule.BuildEnvServiceFetcher creates its instances.
 */
public class BuildEnvFeatureGatingService implements IBuildEnvFeatureGatingService {
}
