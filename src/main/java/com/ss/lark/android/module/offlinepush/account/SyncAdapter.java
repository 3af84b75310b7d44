/*
 * A sync adapter whose sync pass does no work. The system calls onPerformSync on the adapter's own
 * background thread, and it forwards to performSync after a MossProxy.iS check that, when true,
 * hands the call to MossProxy.aD instead.
 */
package com.ss.lark.android.module.offlinepush.account;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    public static IMoss mossInstance;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle bundle, String authority, ContentProviderClient contentProviderClient, SyncResult syncResult) {
        if (MossProxy.iS(new Object[]{account, bundle, authority, contentProviderClient, syncResult}, this, mossInstance, false, 44974, new Class[]{Account.class, Bundle.class, String.class, ContentProviderClient.class, SyncResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{account, bundle, authority, contentProviderClient, syncResult}, this, mossInstance, false, 44974, new Class[]{Account.class, Bundle.class, String.class, ContentProviderClient.class, SyncResult.class}, Void.TYPE);
            return;
        }
        performSync();
    }

    private void performSync() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 44975, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 44975, new Class[0], Void.TYPE);
        } else if (getContext() != null) {
            // The sync only keeps the process alive; there is no data to transfer.
        }
    }
}
