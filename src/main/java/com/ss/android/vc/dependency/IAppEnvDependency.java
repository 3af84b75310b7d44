package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IAppEnvDependency {
    boolean isPreReleaseEnv();

    boolean isProductionEnv();

    boolean isStagingEnv();

    boolean isOverseaStagingEnv();

    boolean isOverseaEnv();

    boolean isLoginLarkEnv();

    boolean isGooglePlay();
}
