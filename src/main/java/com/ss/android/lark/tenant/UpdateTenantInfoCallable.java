/*
 * Refreshes a single tenant entry in the manager's cache when a chatter is pushed. It looks up
 * that chatter's tenant, builds a TenantInfo and hands it to the cache. TenantManager's chatter
 * listener sets chatter and manager before submitting it to the push executor.
 */
package com.ss.android.lark.tenant;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.exception.entity.ExceptionDetectorCallable;
import com.ss.android.lark.tenant.dto.Tenant;
import com.ss.android.lark.tenant.service.impl.TenantPreviewPacker;
import com.ss.android.lark.tenant.service.impl.TenantService;

import java.util.ArrayList;
import java.util.Collections;

public class UpdateTenantInfoCallable extends ExceptionDetectorCallable {
    public static IMoss mossProxy;
    Chatter chatter;
    TenantManager manager;

    UpdateTenantInfoCallable() {
    }

    @Override
    public Object callImpl() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24822, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, mossProxy, false, 24822, new Class[0], Object.class);
        }
        return updateTenantInfo();
    }

    public Boolean updateTenantInfo() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24821, new Class[0], Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossProxy, false, 24821, new Class[0], Boolean.class);
        } else if (this.chatter == null) {
            return false;
        } else {
            // Queries TenantService with a one-element id list. If the service has no entry for
            // that id, tenant is null and is still passed on to buildTenantInfo.
            Tenant tenant = TenantService.getInstance().getTenantMap(new ArrayList<String>(Collections.singleton(this.chatter.getTenantId()))).get(this.chatter.getTenantId());
            String userId = TenantModule.getDependency().getUserId();
            // The last argument is true only when the pushed chatter's id equals the current user
            // id, e.g. user u1 and chatter u1. equals is called on getUserId's result, so that
            // result must not be null here.
            this.manager.dataCache.updateTenantInfo(TenantPreviewPacker.buildTenantInfo(this.chatter, tenant, TenantModule.getDependency().getUserAccount().getUser().getTenantId(), userId.equals(this.chatter.getId())));
            return true;
        }
    }
}
