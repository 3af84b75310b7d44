package com.ss.android.lark.http.netstate;

/**
 * Told when the device's network changes.
 */
public interface NetworkStateListener {
    void onNetworkStateChange(NetworkUtils.NetworkType networkType);
}
