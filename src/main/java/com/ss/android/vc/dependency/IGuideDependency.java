package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IGuideDependency {
    void completeGuide(String key, boolean isComplete);

    boolean checkToShow(String key);
}
