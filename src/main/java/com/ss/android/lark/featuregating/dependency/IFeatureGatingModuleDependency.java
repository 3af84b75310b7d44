package com.ss.android.lark.featuregating.dependency;

import android.content.Context;

import com.ss.android.lark.featuregating.interfaces.ILoginStatusChangeListener;

import java.util.Map;

/**
 * What feature gating needs from the app.
 */
public interface IFeatureGatingModuleDependency {
    Context getContext();

    /** The features and their values before the server has answered. */
    Map<String, Boolean> getDefaultFeatureGatings();

    void addLoginStatusChangeListener(ILoginStatusChangeListener listener);
}
