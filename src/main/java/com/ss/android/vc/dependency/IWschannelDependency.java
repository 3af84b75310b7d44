package com.ss.android.vc.dependency;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface IWschannelDependency {
    void addConnStateListener(IConnStateListener listener);

    void removeConnStateListener(IConnStateListener listener);

    VCNetworkLevel getCurNetWorkLevel();

    void registerNetworkLevelListener(VCNetworkLevelListener listener);

    void unRegisterNetworkLevelListener(VCNetworkLevelListener listener);
}
