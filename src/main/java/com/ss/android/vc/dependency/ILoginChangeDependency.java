package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ILoginChangeDependency {
    void addLoginChangeListener(ILoginChangeDependency.ILoginChangeListener listener);

    void removeLoginChangeListener(ILoginChangeDependency.ILoginChangeListener listener);

    interface ILoginChangeListener {
        void onLoginStatusChangedEvent(boolean isLogin);
    }
}
