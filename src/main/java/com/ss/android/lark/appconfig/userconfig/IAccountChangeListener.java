package com.ss.android.lark.appconfig.userconfig;

/**
 * Told when another account is logged in.
 */
public interface IAccountChangeListener {
    void onAccountChange();
}
