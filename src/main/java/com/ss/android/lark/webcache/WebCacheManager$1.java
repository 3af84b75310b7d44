package com.ss.android.lark.webcache;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebCacheManager$1 implements Runnable {

    public static IMoss moss;
    Context context;
    WebCacheManager manager;

    @Override
    public void run() {
        // Moss
        if (MossProxy.iS(new Object[0], this, moss, false, 26126, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 26126, new Class[0], void.class);
            return;
        }
        manager.asyncInit(context);
        manager.initialized = true;
        if (!manager.pendingRequests.isEmpty()) {
            manager.checkUpdate(manager.pendingRequests);
        }
        synchronized (WebCacheManager.lock) {
            for (InitCallback cb : manager.initCallbacks) {
                cb.onInitialized();
            }
            manager.initCallbacks.clear();
        }
    }
}
