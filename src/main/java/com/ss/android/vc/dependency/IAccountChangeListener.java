package com.ss.android.vc.dependency;

/**
 * Told when the signed-in account changes, with the new user's id.
 */
public interface IAccountChangeListener {
    void onAccountChange(String userId);
}
