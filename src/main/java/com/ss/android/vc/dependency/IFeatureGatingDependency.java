package com.ss.android.vc.dependency;

import com.ss.android.callback.IGetDataCallback;
import java.util.Map;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IFeatureGatingDependency {
    boolean isEnable(String key);

    void pullFeatureGating(IGetDataCallback<Void> getDataCallback);

    boolean isNeoEnable(String featureName);

    Map<String, Boolean> getVideoChatFeatureMap();
}
