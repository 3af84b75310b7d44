package com.ss.android.lark.tenant.interfaces;

/**
 * {租户切换监听}
 */

public interface ISwitchTenantListener {

    /**
     * 切换状态变化回调
     */
    void onSwitchChanged(boolean success);

    /**
     * 切换完成回调
     */
    void onSwitchComplete();
}
