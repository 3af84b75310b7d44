package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IAppSettingDependency {
    String getSettingValue(String key);

    String getDomain(boolean isUmbrella);
}
