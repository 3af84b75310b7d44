package com.ss.android.vc.dependency;

/**
 * Told when the network level changes.
 */
public interface VCNetworkLevelListener {
    void onNetworkLevelChanged(VCNetworkLevel level);
}
