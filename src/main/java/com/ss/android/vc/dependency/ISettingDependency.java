package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ISettingDependency {
    long getSyncNtpTimeMillis();

    boolean is24Hour();

    void syncTime();
}
