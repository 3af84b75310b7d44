/*
 * Single-method callback that is passed a boolean enabled flag.
 */
package com.ss.android.lark.tenant.interfaces;

/**
 * 登录环境切换监听
 */
public interface IEnableGlobalAccountChangeListener {
    void onEnableGlobalAccountChanged(boolean enabled);
}
