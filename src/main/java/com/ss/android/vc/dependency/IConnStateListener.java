package com.ss.android.vc.dependency;

/**
 * Told when the long connection to the server comes up or goes down.
 */
public interface IConnStateListener {
    void onConnStateChanged(boolean connected);
}
