/*
 * Re-fetches tenant data for the current user with no account id and no callback. TenantManager
 * creates it, sets manager, and queues it on its push executor when the global-account setting
 * changes.
 */
package com.ss.android.lark.tenant;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RefreshTenantRunnable implements Runnable {
    public static IMoss mossProxy;
    TenantManager manager;

    RefreshTenantRunnable() {
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24816, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossProxy, false, 24816, new Class[0], Void.TYPE);
            return;
        }
        // With a null callback, refreshTenantData only logs once loading finishes, and the null
        // account id goes to the loader unchanged.
        this.manager.refreshTenantData(null, TenantModule.getDependency().getUserId(), null);
    }
}
