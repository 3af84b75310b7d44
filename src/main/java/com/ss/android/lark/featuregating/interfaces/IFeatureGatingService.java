package com.ss.android.lark.featuregating.interfaces;

import com.ss.android.callback.IGetDataCallback;

import java.util.Map;

/**
 * Which features are switched on for this user, as the server last said.
 */
public interface IFeatureGatingService {
    void init();

    void refresh(IGetDataCallback<Void> callback);

    void reloadConfig();

    boolean isEnabled(String key);

    Map<String, Boolean> getAllFeatures();

    /** Forgets the features fetched for the user, as on logout. */
    void clear();
}
