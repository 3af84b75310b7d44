package com.ss.android.lark.login.service.impl;

import com.ss.android.lark.login.dto.LoginInfo;

/**
 * Hears the new login info when the account changes.
 */
public interface IAccountChangeListener {
    void onAccountChange(LoginInfo newInfo);
}
