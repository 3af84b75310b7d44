package com.ss.android.push.daemon;

import android.content.Context;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.push.daemon.strategy.BaseDaemonStrategy;
import com.ss.android.push.daemon.strategy.DaemonStrategy22;
import com.ss.android.push.daemon.strategy.DaemonStrategy23;

/**
 * A strategy to make application processes alive as long as possible
 */
public interface  IDaemonStrategy {
    void startDaemon();

    /**
     * Start persistent process
     * @param context   the context
     * @param configurations  daemon configurations
     */
    void startPersistentDaemon(Context context, DaemonConfigurations configurations);

    /**
     * Start assistant process
     * @param context   the context
     * @param configurations  daemon configurations
     */
    void startAssistantDaemon(Context context, DaemonConfigurations configurations);

    class Fetcher {
        public static IMoss changeQuickRedirect;
        private static IDaemonStrategy instance;

        // Picks the strategy for the running Android version once and caches it
        static IDaemonStrategy getStrategy() {
            if(MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 31840, new Class[0], IDaemonStrategy.class)){return (IDaemonStrategy) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 31840, new Class[0], IDaemonStrategy.class);}
            // Not synchronized, so concurrent first calls may each build a strategy, and the last
            // assignment is kept.
            if (instance != null) return instance;
            // API 26 and above uses BaseDaemonStrategy, 23 to 25 uses DaemonStrategy23, and
            // anything lower uses DaemonStrategy22. The SDK level is read only on the first call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                instance = new BaseDaemonStrategy();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                instance = new DaemonStrategy23();
            } else {
                instance = new DaemonStrategy22();
            }
            return instance;
        }
    }

}
