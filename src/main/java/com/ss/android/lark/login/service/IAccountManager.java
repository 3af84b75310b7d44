/*
 * Read-only view of the current account: the whole LoginInfo plus single values and status checks,
 * with no setters.
 */
package com.ss.android.lark.login.service;

import com.ss.android.lark.login.dto.LoginInfo;

/**
 * The logged-in account of the app.
 */
public interface IAccountManager {
    LoginInfo getLoginInfo();

    String getUserId();

    String getSession();

    String getTenantCode();

    boolean isLogin();

    boolean isDefaultTenant();

    String getSuiteType();
}
