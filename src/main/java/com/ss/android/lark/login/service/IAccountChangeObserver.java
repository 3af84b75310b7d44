package com.ss.android.lark.login.service;

import com.ss.android.lark.login.dto.LoginInfo;

/**
 * Tells the listeners when the logged-in account changes.
 */
public interface IAccountChangeObserver {
    void addListener(IAccountChangeListener listener);

    void removeListener(IAccountChangeListener listener);

    interface IAccountChangeListener {
        void onAccountChange(LoginInfo loginInfo);
    }
}
