/*
 * Rebuilds the tenant preview list from a pushed account-user snapshot and stores it in the
 * manager's data cache. TenantManager's account-user listener fills params and manager, then
 * submits the callable to its push executor; callImpl delegates to updateAccountTenants.
 */
package com.ss.android.lark.tenant;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.exception.entity.ExceptionDetectorCallable;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.lark.tenant.service.impl.TenantPreviewPacker;

import java.util.List;
import java.util.Map;

public class UpdateAccountTenantsCallable extends ExceptionDetectorCallable {
    public static IMoss mossProxy;
    JSONObject params;
    TenantManager manager;

    UpdateAccountTenantsCallable() {
    }

    @Override
    public Object callImpl() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24820, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, mossProxy, false, 24820, new Class[0], Object.class);
        }
        return updateAccountTenants();
    }

    public Boolean updateAccountTenants() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24819, new Class[0], Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossProxy, false, 24819, new Class[0], Boolean.class);
        }
        // These keys must match the ones written by TenantManager's listener. The values are the
        // same Map and List objects that were put there, so the casts hold. The map is used both
        // for its chatters and to resolve their tenants.
        Map map = (Map) this.params.get("key_param_update_accounts_chatters");
        List<TenantInfo> buildPreviewList = TenantPreviewPacker.buildPreviewList(map, this.manager.getTenants(map), (List) this.params.get("key_param_update_accounts_ids"), TenantModule.getDependency().getUserId());
        // Replaces the cached list as a whole with the freshly built one, then reports true.
        this.manager.dataCache.setTenantInfos(buildPreviewList);
        return true;
    }
}
