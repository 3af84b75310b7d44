package com.ss.android.lark.login.service.impl;

import com.ss.android.lark.login.service.IAccountInterceptProcessor;

/**
 * The one account intercept processor that LoginModule hands out.
 */
public class AccountInterceptorProcessor implements IAccountInterceptProcessor {
    private static final AccountInterceptorProcessor INSTANCE = new AccountInterceptorProcessor();

    public static AccountInterceptorProcessor getInstance() {
        return INSTANCE;
    }
}
