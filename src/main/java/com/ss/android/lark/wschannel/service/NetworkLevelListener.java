package com.ss.android.lark.wschannel.service;

/**
 * Told how well the long connection can reach the server now.
 */
public interface NetworkLevelListener {
    enum NetworkLevel {
        EVALUATING,
        NET_UNAVAILABLE,
        SERVICE_UNAVAILABLE,
        WEAK,
        EXCELLENT
    }

    void onNetworkLevelChanged(NetworkLevel networkLevel);
}
