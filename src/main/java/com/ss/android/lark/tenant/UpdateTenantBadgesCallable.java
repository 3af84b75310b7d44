/*
 * Applies a pushed map of badge counts to the manager's data cache on the push executor.
 * TenantManager's badge listener sets params and manager before submitting it, and callImpl
 * delegates to updateTenantBadges.
 */
package com.ss.android.lark.tenant;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.exception.entity.ExceptionDetectorCallable;

import java.util.Map;

public class UpdateTenantBadgesCallable extends ExceptionDetectorCallable {
    public static IMoss mossProxy;
    JSONObject params;
    TenantManager manager;

    UpdateTenantBadgesCallable() {
    }

    @Override
    public Object callImpl() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24809, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, mossProxy, false, 24809, new Class[0], Object.class);
        }
        return updateTenantBadges();
    }

    public Boolean updateTenantBadges() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24808, new Class[0], Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossProxy, false, 24808, new Class[0], Boolean.class);
        }
        // The map stored under key_param_tenant_badges by the badge listener is passed to the
        // cache unchanged. True is returned once the cache has accepted it.
        this.manager.dataCache.updateBadgeCounts((Map) this.params.get("key_param_tenant_badges"));
        return true;
    }
}
