/*
 * Caches one instance per Class key; a caller-supplied IFetcher builds it on the first request,
 * and later requests get the cached object back as it is.
 */
package com.ss.android.lark.drive.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleApiFetcher {
    public static IMoss mossHandle;

    private Map<Class<?>, Object> instanceCache;

    public ModuleApiFetcher() {
        instanceCache = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked: the lock-free get serves cached hits, and the second get under the lock lets
     * only one of two racing first calls create. The lock is on this fetcher, so creations for
     * different classes also wait on each other.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOrCreate(Class<T> clazz, IFetcher<T> fetcher) {
        if (MossProxy.iS(new Object[]{clazz, fetcher}, this, mossHandle, false, 12983, new Class[]{Class.class, IFetcher.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{clazz, fetcher}, this, mossHandle, false, 12983, new Class[]{Class.class, IFetcher.class}, Object.class);
        }

        // ConcurrentHashMap.get throws NullPointerException on a null key, so clazz must not be
        // null.
        T instance = (T) instanceCache.get(clazz);
        if (instance == null) {
            synchronized (this) {
                instance = (T) instanceCache.get(clazz);
                if (instance == null) {
                    // With no cached instance and no fetcher the result is null; a cached instance
                    // is still returned when fetcher is null.
                    if (fetcher == null) return null;
                    instance = fetcher.create(clazz);
                    // ConcurrentHashMap takes no null values, so a null result is not stored and
                    // the next call runs the fetcher again.
                    if (instance != null) {
                        instanceCache.put(clazz, instance);
                    }
                }
            }
        }
        return instance;
    }

    public interface IFetcher<T> {
        T create(Class<T> clazz);
    }
}
