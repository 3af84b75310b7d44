package com.ss.android.lark.login.service;

import android.content.Context;

import com.ss.android.lark.login.dto.IAccountInterceptor;

/**
 * The account intercept processor that LoginModule hands out: modules register their
 * interceptors, and an account switch asks them before it goes on.
 */
public interface IAccountInterceptProcessor {
    void registerInterceptor(IAccountInterceptor interceptor);

    void intercept(Context context, IAccountInterceptor.OnAccountInterceptEndCallback callback);
}
