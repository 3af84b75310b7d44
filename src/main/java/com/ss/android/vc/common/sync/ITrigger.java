package com.ss.android.vc.common.sync;

/**
 * Decides when a sync task runs: started, stopped, and told when the network comes or goes.
 */
public interface ITrigger {
    void start();

    void stop();

    void onNetworkChanged(boolean isNetConnected);
}
