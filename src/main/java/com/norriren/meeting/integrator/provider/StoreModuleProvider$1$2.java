package com.norriren.meeting.integrator.provider;

import com.ss.android.lark.store.dependency.IStoreModuleDependency;

/**
 * Declares no members, so this compiles only while the interface has no abstract methods.
 */
public class StoreModuleProvider$1$2 implements IStoreModuleDependency.IFeatureGatingDependency {
}
