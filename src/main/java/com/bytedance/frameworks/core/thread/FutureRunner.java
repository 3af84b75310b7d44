/*
 * TTRunnable with NORMAL priority that runs the assigned task's mFuture on whichever thread
 * executes it, so the future can be handed to TTExecutor's pools.
 */
package com.bytedance.frameworks.core.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FutureRunner extends TTRunnable {
    public static IMoss mossRedirect;
    AsyncTask task;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 4901, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 4901, new Class[0], void.class);
            return;
        }
        task.mFuture.run();
    }

}
