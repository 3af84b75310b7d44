/*
 * Keeps the tenant data cache in step with server pushes and serves on-demand tenant refreshes.
 * setup() creates the cache, the loader and the listeners. Chatter, account-user and badge pushes
 * each wrap their payload in a callable and submit it to the same serial executor. Every cache
 * change is forwarded to each registered ITenantInfoListener. refreshTenantData loads tenants
 * through TenantLoader and, when given a callback, builds the user's TenantInfo, using getTenants
 * to resolve tenant ids through TenantService.
 */
package com.ss.android.lark.tenant;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.tenant.dto.Tenant;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.lark.tenant.interfaces.IEnableGlobalAccountChangeListener;
import com.ss.android.lark.tenant.interfaces.IPushMineChatterListener;
import com.ss.android.lark.tenant.interfaces.ITenantInfoListener;
import com.ss.android.lark.tenant.service.TenantLoader;
import com.ss.android.lark.tenant.service.impl.TenantDataCache;
import com.ss.android.lark.tenant.service.impl.TenantPreviewPacker;
import com.ss.android.lark.tenant.service.impl.TenantPush;
import com.ss.android.lark.tenant.service.impl.TenantService;
import com.ss.android.thread.CoreThreadPool;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TenantManager {
    private static final Object lock = new Object();
    public static IMoss mossProxy;
    /**
     * Null until setup() runs; refreshTenantData checks for that and only logs.
     */
    private TenantLoader loader;
    /**
     * Package-private because the update callables read it through their manager field. It is
     * assigned in setup() before any push listener is registered.
     */
    TenantDataCache dataCache;
    /**
     * Used as a concurrent set: only the keys are read. Iterating the key set in onDataChanged
     * does not throw if listeners are added or removed meanwhile.
     */
    private Map<ITenantInfoListener, Object> listeners = new ConcurrentHashMap();
    /**
     * Handles a pushed chatter by queuing an UpdateTenantInfoCallable, so the tenant lookup runs
     * on the push executor and not on the thread that delivered the push.
     */
    private IPushMineChatterListener mineChatterListener = new IPushMineChatterListener() {
        public static IMoss mossProxy;

        @Override // com.ss.android.lark.tenant.interfaces.IPushMineChatterListener
        public void onPushChatter(Chatter chatter) {
            if (MossProxy.iS(new Object[]{chatter}, this, mossProxy, false, 24800, new Class[]{Chatter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{chatter}, this, mossProxy, false, 24800, new Class[]{Chatter.class}, Void.TYPE);
                return;
            }
            Log.i("TenantModule_TenantManager", "TenantManager->onPushChatter chatterId:" + chatter.getId());
            ExecutorService executorService = TenantManager.this.pushExecutor;
            UpdateTenantInfoCallable callable = new UpdateTenantInfoCallable();
            callable.chatter = chatter;
            callable.manager = TenantManager.this;
            executorService.submit(callable);
        }
    };
    /**
     * Receives an account-user snapshot: chatters keyed by string id, plus the active account ids.
     * Both go into a JSONObject under keys that UpdateAccountTenantsCallable reads back, so the
     * key strings must match on both sides.
     */
    private TenantPush.IPushAccountUserListListener accountUserListListener = new TenantPush.IPushAccountUserListListener() {
        public static IMoss mossProxy;

        @Override // com.ss.android.lark.tenant.service.impl.TenantPush.IPushAccountUserListListener
        public void onPush(Map<String, Chatter> map, List<String> list) {
            if (MossProxy.iS(new Object[]{map, list}, this, mossProxy, false, 24801, new Class[]{Map.class, List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{map, list}, this, mossProxy, false, 24801, new Class[]{Map.class, List.class}, Void.TYPE);
                return;
            }
            Log.i("TenantModule_TenantManager", "TenantManager->onPush accountUsers:" + map.size() + ",activeAccountIds:" + list.size());
            ExecutorService executorService = TenantManager.this.pushExecutor;
            UpdateAccountTenantsCallable callable = new UpdateAccountTenantsCallable();
            callable.params = new JSONObject();
            callable.params.put("key_param_update_accounts_chatters", map);
            callable.params.put("key_param_update_accounts_ids", list);
            callable.manager = TenantManager.this;
            executorService.submit(callable);
        }
    };
    /**
     * Badge pushes map a string key to a map of name-to-count entries. The whole map is forwarded
     * unchanged to UpdateTenantBadgesCallable.
     */
    private TenantPush.IPushBadgeForRelatedAccountListener badgeListener = new TenantPush.IPushBadgeForRelatedAccountListener() {
        public static IMoss mossProxy;

        @Override // com.ss.android.lark.tenant.service.impl.TenantPush.IPushBadgeForRelatedAccountListener
        public void onPush(Map<String, Map<String, Integer>> map) {
            if (MossProxy.iS(new Object[]{map}, this, mossProxy, false, 24802, new Class[]{Map.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{map}, this, mossProxy, false, 24802, new Class[]{Map.class}, Void.TYPE);
                return;
            }
            Log.i("TenantModule_TenantManager", "TenantManager->badgeListener tenantBadges:" + map.size());
            ExecutorService executorService = TenantManager.this.pushExecutor;
            UpdateTenantBadgesCallable callable = new UpdateTenantBadgesCallable();
            callable.params = new JSONObject();
            callable.params.put("key_param_tenant_badges", map);
            callable.manager = TenantManager.this;
            executorService.submit(callable);
        }
    };
    private ReadWriteLock tenantLock = new ReentrantReadWriteLock();
    private ConcurrentSkipListSet<Future> pendingFutures = new ConcurrentSkipListSet<>(new Comparator() {
        public static IMoss mossProxy;

        @Override // java.util.Comparator
        public int compare(Object o1, Object o2) {
            if (MossProxy.iS(new Object[]{o1, o2}, this, mossProxy, false, 24807, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{o1, o2}, this, mossProxy, false, 24807, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
            }
            return compareFutures((Future) o1, (Future) o2);
        }

        public int compareFutures(Future future, Future future2) {
            return 0;
        }
    });
    /**
     * Created as a serial executor and shared by all three push listeners and the global-account
     * refresh. Their cache writes and refreshes therefore queue behind one another in submission
     * order instead of running in parallel.
     */
    private ExecutorService pushExecutor = CoreThreadPool.getInstance().newSerialExecutor("TenantPushHandler");

    /**
     * Must run before pushes or refreshes are expected; TenantModule.init calls it. A second call
     * would build a new cache and register every listener again.
     */
    public void setup() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 24790, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossProxy, false, 24790, new Class[0], Void.TYPE);
            return;
        }
        // Created before any push listener is registered, because the queued callables dereference
        // manager.dataCache when they run.
        this.dataCache = new TenantDataCache();
        // Fans out every cache change to each registered ITenantInfoListener, on the thread that
        // delivers the change.
        this.dataCache.addListener(new TenantDataCache.DataChangedListener() {
            public static IMoss mossProxy;

            @Override // com.ss.android.lark.tenant.service.impl.TenantDataCache.DataChangedListener
            public void onDataChanged(List<TenantInfo> list) {
                if (MossProxy.iS(new Object[]{list}, this, mossProxy, false, 24813, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{list}, this, mossProxy, false, 24813, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                for (ITenantInfoListener listener : TenantManager.this.listeners.keySet()) {
                    listener.onTenantInfoLoaded(list);
                }
            }
        });
        this.loader = new TenantLoader();
        TenantPush.getInstance().addAccountUserListListener(this.accountUserListListener);
        TenantPush.getInstance().addBadgeListener(this.badgeListener);
        TenantModule.getDependency().registerPushMineChatterListener(this.mineChatterListener);
        // One-shot listener. On the first cache change it removes itself and then registers for
        // global-account setting changes, so watching that setting starts only after tenant data
        // has arrived once.
        this.dataCache.addListener(new TenantDataCache.DataChangedListener() {
            public static IMoss mossProxy;

            @Override // com.ss.android.lark.tenant.service.impl.TenantDataCache.DataChangedListener
            public void onDataChanged(List<TenantInfo> list) {
                if (MossProxy.iS(new Object[]{list}, this, mossProxy, false, 24814, new Class[]{List.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{list}, this, mossProxy, false, 24814, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                TenantManager.this.dataCache.removeListener(this);
                // list may be null; -1 is logged in that case.
                Log.i("FeedModule onTenantDataChanged, data size=" + (list != null ? list.size() : -1));
                TenantModule.getDependency().getAppGlobalConfigDependency().registerEnableGlobalAccountChangeListener(new IEnableGlobalAccountChangeListener() {
                    // Seeded with the setting's value at registration time, so a callback that
                    // repeats the current value does nothing.
                    private boolean globalAccountEnabled = TenantModule.getDependency().getAppGlobalConfigDependency().isEnableGlobalAccount();

                    @Override // com.ss.android.lark.tenant.interfaces.IEnableGlobalAccountChangeListener
                    public void onEnableGlobalAccountChanged(boolean enabled) {
                        // Only a real change triggers a refresh. Starting from true, a callback
                        // with true is ignored; a callback with false stores false and queues one
                        // RefreshTenantRunnable on the push executor.
                        if (this.globalAccountEnabled != enabled) {
                            Log.i("enable_global_account = " + enabled);
                            this.globalAccountEnabled = enabled;
                            RefreshTenantRunnable refreshRunnable = new RefreshTenantRunnable();
                            refreshRunnable.manager = TenantManager.this;
                            TenantManager.this.pushExecutor.submit(refreshRunnable);
                        }
                    }
                });
            }
        });
    }

    /**
     * accountId is handed to the loader unchanged, and userId selects which chatter's TenantInfo
     * is built. A non-null callback gets onSuccess with a TenantInfo or null, or onError with the
     * loader's ErrorResult.
     */
    public void refreshTenantData(String accountId, String userId, final IGetDataCallback<TenantInfo> callback) {
        if (MossProxy.iS(new Object[]{accountId, userId, callback}, this, mossProxy, false, 24793, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{accountId, userId, callback}, this, mossProxy, false, 24793, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
        } else if (this.loader == null) {
            Log.i("TenantModule_TenantManager", "refreshTenantData error, loader not init");
        } else {
            Log.i("TenantModule_TenantManager", "begin refreshTenantData:" + accountId + ", userId:" + userId);
            this.loader.loadTenant(accountId, new TenantLoader.TenantLoadCallback() {

                @Override // com.ss.android.lark.tenant.service.TenantLoader.TenantLoadCallback
                public void onSuccess(TenantLoader.AccountTenantsInfo accountTenantsInfo) {
                    // With no callback, the loaded result is not used here.
                    if (callback == null) {
                        Log.i("TenantModule_TenantManager", "refreshTenantData finish");
                        return;
                    }
                    Map<String, Chatter> chatterMap = accountTenantsInfo.getChatterMap();
                    // A missing chatter map, an absent userId entry or an empty tenant id all lead
                    // to onSuccess(null) rather than an error.
                    Chatter chatter = chatterMap != null ? chatterMap.get(userId) : null;
                    TenantInfo tenantInfo = null;
                    if (chatter != null && !TextUtils.isEmpty(chatter.getTenantId())) {
                        // Resolves tenant ids for every chatter in the map, not only this user's,
                        // and then picks this chatter's tenant from the result.
                        Map<String, Tenant> tenants = TenantManager.this.getTenants(chatterMap);
                        // The last argument is fixed to true because this chatter was looked up by
                        // userId. UpdateTenantInfoCallable computes the same argument by comparing
                        // ids.
                        tenantInfo = TenantPreviewPacker.buildTenantInfo(chatter, tenants.get(chatter.getTenantId()), TenantModule.getDependency().getUserAccount().getUser().getTenantId(), true);
                    }
                    callback.onSuccess(tenantInfo);
                }

                @Override // com.ss.android.lark.tenant.service.TenantLoader.TenantLoadCallback
                public void onError(ErrorResult errorResult) {
                    if (callback != null) {
                        callback.onError(errorResult);
                    }
                }
            });
        }
    }

    /**
     * Requires a non-null map. Collects the tenant id of each non-null chatter that has a
     * non-empty one, keeping duplicates, and asks TenantService for the matching Tenant map. For
     * example, chatters with tenants t1, t1 and none give the id list [t1, t1].
     */
    final Map<String, Tenant> getTenants(Map<String, Chatter> map) {
        if (MossProxy.iS(new Object[]{map}, this, mossProxy, false, 24798, new Class[]{Map.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{map}, this, mossProxy, false, 24798, new Class[]{Map.class}, Map.class);
        }
        ArrayList tenantIds = new ArrayList();
        for (String chatterId : map.keySet()) {
            Chatter chatter = map.get(chatterId);
            if (!(chatter == null || TextUtils.isEmpty(chatter.getTenantId()))) {
                tenantIds.add(chatter.getTenantId());
            }
        }
        return TenantService.getInstance().getTenantMap(tenantIds);
    }
}
