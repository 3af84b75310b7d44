package com.ss.android.lark.login.service;

import com.ss.android.lark.login.dto.LoginInfo;

/**
 * The logged-in account: its login info, user, session and tenant.
 */
public interface IAccountManager {
    LoginInfo getLoginInfo();

    String getUserId();

    String getSession();

    String getTenantCode();

    boolean hasLogin();

    boolean isDefaultTenant();
}
