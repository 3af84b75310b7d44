/*
 * Keeps the store module's dependency in a static volatile field that the constructor sets, so
 * each new StoreModule replaces the dependency seen by every getDependency caller. getStoreService
 * returns a new StoreService each time unless MossProxy redirects the call.
 */
package com.ss.android.lark.store;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.store.dependency.IStoreModuleDependency;
import com.ss.android.lark.store.service.IStoreService;
import com.ss.android.lark.store.service.impl.StoreService;

public class StoreModule {
    public static IMoss changeQuickRedirect;
    /**
     * volatile makes the constructor's write visible to other threads. The field is null until a
     * StoreModule is built, and the last one built wins.
     */
    public static volatile IStoreModuleDependency dependency;

    public StoreModule(IStoreModuleDependency dependency) {
        StoreModule.dependency = dependency;
    }

    public static IStoreModuleDependency getDependency() {
        return dependency;
    }

    public IStoreService getStoreService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24762, new Class[0], IStoreService.class)) {
            return (IStoreService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24762, new Class[0], IStoreService.class);
        }
        // No caching happens here, so callers get a separate StoreService instance on each call.
        return new StoreService();
    }
}
