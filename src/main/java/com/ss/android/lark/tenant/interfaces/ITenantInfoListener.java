package com.ss.android.lark.tenant.interfaces;

import com.ss.android.lark.tenant.dto.TenantInfo;

import java.util.List;

/**
 * 单位信息变动监听
 */
public interface ITenantInfoListener {
    /**
     * 租户信息加载完成
     */
    void onTenantInfoLoaded(List<TenantInfo> tenantInfos);
}
