package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IMeetingDependency {
    boolean isLogin();

    String getLoginUserName();
}
