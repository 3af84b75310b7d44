package com.ss.android.lark.tenant.service;

/**
 * Holds no fields, so instances carry no state between loadTenant calls.
 */
public class TenantLoader {

    public interface TenantLoadCallback{
    }

    /**
     * 加载租户信息
     */
    public void loadTenant(String userId, TenantLoadCallback callback) {
    }
}
