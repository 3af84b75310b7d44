/*
 * Empty implementation of the language module's feature-gating dependency interface; it adds no
 * members.
 */
package com.norriren.meeting.integrator.provider;

import com.ss.android.lark.language.dependency.ILanguageModuleDependency;

public class LanguageFeatureGatingDependency implements ILanguageModuleDependency.IFeatureGatingDependency {
}
