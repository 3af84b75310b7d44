/*
 * Keeps a context and, when told that the watched daemon has died, logs in debug builds and asks
 * the strategy from IDaemonStrategy.Fetcher to start the daemon again.
 */
package com.ss.android.push.daemon;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NativeDaemonBase {
    public static IMoss changeQuickRedirect;
    protected Context mContext;

    public NativeDaemonBase(Context context) {
        mContext = context;
    }

    public void onDaemonDead() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31844, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31844, new Class[0], Void.TYPE);
            return;
        }
        if (Logger.debug()) {
            Logger.d("DaemonManager", "onWatchDaemonDaed");
        }
        // The restart depends entirely on the startDaemon of whatever strategy Fetcher returns.
        IDaemonStrategy.Fetcher.getStrategy().startDaemon();
    }
}
