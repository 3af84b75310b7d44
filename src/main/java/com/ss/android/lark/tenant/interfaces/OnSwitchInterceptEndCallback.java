/*
 * Single no-argument callback that carries no data, only the signal itself.
 */
package com.ss.android.lark.tenant.interfaces;

/**
 * 策略结束回调
 */
public interface OnSwitchInterceptEndCallback {

    void onInterceptEnd();
}
