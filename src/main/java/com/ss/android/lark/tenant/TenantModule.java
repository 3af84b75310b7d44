/*
 * Stores the dependency in a static field and builds a TenantManager and the TenantImpl that wraps
 * it. init() must be called afterwards, because the manager wires its cache, loader and push
 * listeners only in setup().
 */
package com.ss.android.lark.tenant;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.tenant.app.TenantImpl;

public class TenantModule {
    public static IMoss mossProxy;
    /**
     * volatile so that other threads calling getDependency see the value written by the
     * constructor. Constructing another TenantModule replaces it for all callers.
     */
    private static volatile IDependency dependency;
    private TenantManager tenantManager;
    private TenantImpl tenantImpl;

    public TenantModule(IDependency dependency) {
        TenantModule.dependency = dependency;
        this.tenantManager = new TenantManager();
        this.tenantImpl = new TenantImpl(this.tenantManager);
    }

    public static IDependency getDependency() {
        return dependency;
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24824, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossProxy, false, 24824, new Class[0], Void.TYPE);
            return;
        }
        this.tenantManager.setup();
    }
}
