package com.ss.android.lark.tenant.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.thread.CoreThreadPool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * {租户数据缓存}
 */
public class TenantDataCache {
    public static IMoss changeQuickRedirect;

    /**
     * Keyed by user id. Insertion order is kept, so getTenantInfos lists tenants in the order of
     * the last setTenantInfos list. Every access goes through lock.
     */
    private Map<String, TenantInfo> tenantMap = new LinkedHashMap<>();

    private ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Used as a concurrent set; the Integer value is unused. Iterating the key set while listeners
     * are added or removed does not throw.
     */
    private ConcurrentHashMap<DataChangedListener, Integer> listeners =
            new ConcurrentHashMap<>();

    /**
     * 设置租户列表
     */
    public void setTenantInfos(List<TenantInfo> tenantInfos) {
        if (MossProxy.iS(new Object[]{tenantInfos}, this, changeQuickRedirect, false, 24882, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantInfos}, this, changeQuickRedirect, false, 24882, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Replaces the whole map. For duplicate user ids the later entry wins but keeps the first
        // one's position. A null list throws after the map is cleared; the lock is still released
        // and no notification is sent.
        try {
            lock.writeLock().lock();
            tenantMap.clear();
            for (TenantInfo info : tenantInfos) {
                tenantMap.put(info.getUserId(), info);
            }
        } finally {
            lock.writeLock().unlock();
        }
        notifyListeners();
    }

    /**
     * 更新租户信息
     */
    public void updateTenantInfo(TenantInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 24883, new Class[]{TenantInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 24883, new Class[]{TenantInfo.class}, Void.TYPE);
            return;
        }
        try {
            lock.writeLock().lock();
            // Only an existing user id is replaced; an unknown one is dropped, yet listeners are
            // still notified. Putting over an existing key in an insertion-ordered LinkedHashMap
            // is not a structural change, so this loop does not throw
            // ConcurrentModificationException.
            for (Map.Entry<String, TenantInfo> entry : tenantMap.entrySet()) {
                String key = entry.getKey();
                TenantInfo val = entry.getValue();
                if (key.equals(info.getUserId())) {
                    // Copies the cached userEnv onto the incoming object, which is changed in
                    // place. buildTenantInfo always leaves userEnv null.
                    info.setUserEnv(val != null ? val.getUserEnv() : null);
                    tenantMap.put(key, info);
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
        notifyListeners();
    }

    /**
     * 获取所有租户列表【func】
     */
    public List<TenantInfo> getTenantInfos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24884, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24884, new Class[0], List.class);
        }
        try {
            lock.readLock().lock();
            // A new list each call, so callers can change it without touching the map. The
            // TenantInfo objects inside are shared with the cache.
            List<TenantInfo> tenants = new ArrayList<>();
            for (String key : tenantMap.keySet()) {
                TenantInfo info = tenantMap.get(key);
                tenants.add(info);
            }
            return tenants;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 更新未读数【func】
     */
    public void updateBadgeCounts(Map<String, Integer /* unread数 */> badgeMaps) {
        if (MossProxy.iS(new Object[]{badgeMaps}, this, changeQuickRedirect, false, 24886, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{badgeMaps}, this, changeQuickRedirect, false, 24886, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        try {
            lock.writeLock().lock();
            // User ids not in the cache are ignored.
            for (String userId : badgeMaps.keySet()) {
                if (tenantMap.containsKey(userId)) {
                    tenantMap.get(userId).setBadgeCount(badgeMaps.get(userId));
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
        notifyListeners();
    }

    /**
     * 更新Listener【func】
     */
    private void notifyListeners() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24887, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24887, new Class[0], Void.TYPE);
            return;
        }
        // Runs after the lock is released. Each listener gets its own snapshot taken when the
        // posted task runs, so it shows the cache at delivery time, possibly including later
        // changes.
        CoreThreadPool.getHandler().post(new Runnable() {
            public IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24890, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24890, new Class[0], Void.TYPE);
                    return;
                }
                for (DataChangedListener listener : TenantDataCache.this.listeners.keySet()) {
                    listener.onDataChanged(TenantDataCache.this.getTenantInfos());
                }
            }
        });

    }


    /**
     * 添加Listener【func】
     */
    public void addListener(DataChangedListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 24888, new Class[]{DataChangedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 24888, new Class[]{DataChangedListener.class}, Void.TYPE);
            return;
        }
        // Keys act as a set, so adding the same listener twice registers it once.
        listeners.put(listener, 0);
    }

    /**
     * 删除Listener【func】，为null时清空
     */
    public void removeListener(DataChangedListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 24889, new Class[]{DataChangedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 24889, new Class[]{DataChangedListener.class}, Void.TYPE);
            return;
        }
        // A null listener clears every registration instead of removing one.
        if (listener == null) {
            listeners.clear();
            return;
        }
        listeners.remove(listener);
    }

    /**
     * 租户信息变动监听【func】
     */
    public interface DataChangedListener {
        void onDataChanged(List<TenantInfo> tenantInfos);
    }
}
