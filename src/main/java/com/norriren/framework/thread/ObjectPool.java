/*
 * Keeps up to capacity idle objects of type T for reuse, under a lock on the backing list;
 * subclasses supply new ones by overriding createObject.
 */
package com.norriren.framework.thread;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.LinkedList;

/**
 * 轻量级对象池
 */
public class ObjectPool<T> {
    public static IMoss moss;

    private final int capacity;
    private final LinkedList<T> pool;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
        this.pool = new LinkedList<>();
    }

    @Nullable
    public T acquire() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7604, new Class[0], Object.class)) {
            return (T) MossProxy.aD(new Object[0], this, moss, false, 7604, new Class[0], Object.class);
        }

        Object object = null;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                // Takes the most recently released object, since release appends to the end.
                object = pool.pollLast();
            }
        }
        if (object == null) {
            // The base createObject returns null, so without an override an empty pool hands out
            // null.
            object = createObject();
        }

        return (T) object;
    }


    public void release(@NonNull T manager) {
        if (MossProxy.iS(new Object[]{manager}, this, moss, false, 7605, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{manager}, this, moss, false, 7605, new Class[]{Object.class}, void.class);
            return;
        }
        synchronized (pool) {
            // A full pool drops the object, and one already held (compared with equals) is not
            // added twice, so the pool cannot hand it to two callers.
            if (pool.size() >= capacity || pool.contains(manager)) return;
            pool.add(manager);
        }
    }


    public T createObject() {
        return null;
    }
}
