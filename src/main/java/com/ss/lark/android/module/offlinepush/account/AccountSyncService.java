/*
 * Hosts the sync adapter that the system binds to when it runs a sync for this app's account. One
 * SyncAdapter is shared by every instance of the service: onCreate makes it once under a static
 * lock, and onBind hands out its binder.
 */
package com.ss.lark.android.module.offlinepush.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AccountSyncService extends Service {
    public static IMoss mossInstance;
    private static SyncAdapter syncAdapter = null;
    private static final Object syncAdapterLock = new Object();

    @Override
    public void onCreate() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 44963, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 44963, new Class[0], Void.TYPE);
            return;
        }
        synchronized (syncAdapterLock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, mossInstance, false, 44964, new Class[]{Intent.class}, IBinder.class)) {
            return (IBinder) MossProxy.aD(new Object[]{intent}, this, mossInstance, false, 44964, new Class[]{Intent.class}, IBinder.class);
        }
        // Relies on onCreate having built the adapter, since the service life cycle calls onCreate
        // before onBind.
        return syncAdapter.getSyncAdapterBinder();
    }
}
