package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ILarkAppDependency {
    String getLarkAppName();

    int getAppId();
}
