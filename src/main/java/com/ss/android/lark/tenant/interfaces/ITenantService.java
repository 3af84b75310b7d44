package com.ss.android.lark.tenant.interfaces;

/**
 * 租户service接口，供其他模块调用
 */

public interface ITenantService {
}
