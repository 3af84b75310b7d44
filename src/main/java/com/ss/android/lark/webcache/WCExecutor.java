/*
 * Supplies one lazily created, process-wide executor for web cache tasks. It uses the executor
 * from WebCacheModule's dependency, falls back to a single-thread executor when that is null, and
 * execute passes each task to it.
 */
package com.ss.android.lark.webcache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WCExecutor {
    public static IMoss changeQuickRedirect;

    private static WCExecutor instance;

    /**
     * The executor field's initializer runs before this constructor body even though it is
     * declared below, so its null assignment cannot overwrite the executor chosen here.
     */
    private WCExecutor() {
        executor = WebCacheModule.getDependency().getExecutor();
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    private Executor executor = null;

    public static WCExecutor getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 26110, new Class[0], WCExecutor.class)) {
            return (WCExecutor) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 26110, new Class[0], WCExecutor.class);
        }
        // The second null test inside the lock stops two threads that both passed the first test
        // from each creating an instance.
        if (instance == null) {
            synchronized (WCExecutor.class) {
                if (instance == null) {
                    instance = new WCExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable cmd) {
        if (MossProxy.iS(new Object[]{cmd}, this, changeQuickRedirect, false, 26111, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cmd}, this, changeQuickRedirect, false, 26111, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            executor.execute(cmd);
        }
    }
}
