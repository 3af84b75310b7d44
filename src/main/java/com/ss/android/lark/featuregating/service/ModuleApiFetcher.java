/*
 * Lazily creates and caches one object per class key, calling the caller's fetcher only on a cache
 * miss.
 */
package com.ss.android.lark.featuregating.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleApiFetcher {
    public static IMoss mossHandle;
    /**
     * A ConcurrentHashMap allows the unlocked read at the start of getApi.
     */
    private Map<Class<?>, Object> instances = new ConcurrentHashMap();

    public interface IFetcher<T> {
        T fetch(Class<T> clazz);
    }

    public <T> T getApi(Class<T> clazz, IFetcher<T> fetcher) {
        if (MossProxy.iS(new Object[]{clazz, fetcher}, this, mossHandle, false, 13196, new Class[]{Class.class, IFetcher.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{clazz, fetcher}, this, mossHandle, false, 13196, new Class[]{Class.class, IFetcher.class}, Object.class);
        }
        // Fast path without the lock: a hit returns at once.
        T instance = (T) this.instances.get(clazz);
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            // Look again under the lock so concurrent callers share one instance
            instance = (T) this.instances.get(clazz);
            if (instance == null) {
                if (fetcher == null) {
                    // With no cached instance and no fetcher there is nothing to create, so the
                    // result is null.
                    return null;
                }
                instance = fetcher.fetch(clazz);
                // A null result is not cached, so the next call invokes the fetcher again.
                if (instance != null) {
                    this.instances.put(clazz, instance);
                }
            }
        }
        return instance;
    }
}
