package com.ss.android.lark.login.service.impl;

public class AccountInterceptorProcessor {
}
