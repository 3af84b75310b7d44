package com.ss.android.lark.language.dependency;

import android.content.Context;

/**
 * What the language module needs from the app.
 */
public interface ILanguageModuleDependency {
    /** Features that decide which languages are offered. */
    interface IFeatureGatingDependency {
    }

    boolean isEnvEnabled();

    Context getContext();
}
