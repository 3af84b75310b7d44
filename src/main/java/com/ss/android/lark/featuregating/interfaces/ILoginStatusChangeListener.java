package com.ss.android.lark.featuregating.interfaces;

/**
 * Told when the user logs in or out.
 */
public interface ILoginStatusChangeListener {
    void onLoginStatusChanged(boolean loggedIn);
}
