package com.ss.android.lark.login.service;

import com.ss.android.lark.login.service.impl.IAccountChangeListener;

/**
 * Tells its listeners when the logged-in account changes.
 */
public interface IAccountChangeObserver {
    void addListener(IAccountChangeListener listener);

    void removeListener(IAccountChangeListener listener);
}
