package com.ss.android.lark.login.service;

/**
 * The account intercept processor that LoginModule hands out.
 */
public interface IAccountInterceptProcessor {
}
