package com.ss.android.vc.dependency;

import android.content.Context;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IAppUpgradeDependency {
    void launchAppUpgrade(Context context);

    boolean isHasNewVersion();
}
