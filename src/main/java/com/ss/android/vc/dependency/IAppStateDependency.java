package com.ss.android.vc.dependency;

import android.app.Activity;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IAppStateDependency {
    boolean isAppRealForeground();

    Activity getTopActivity();
}
