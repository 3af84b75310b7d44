/*
 * Wraps one Android Handler and forwards post and postDelayed to it, each after a MossProxy check
 * that can take the call instead. getHandler exposes the same handler to callers and subclasses.
 */
package com.ss.android.callback;

import android.os.Handler;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * CallbackExecutor
 * posts runnables to the wrapped handler.
 */
public class CallbackExecutor {
    public static IMoss mossRedirector;
    /**
     * Stores the handler as given, with no null check; every post below goes to it.
     */
    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    private Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, mossRedirector, false, 10839, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, mossRedirector, false, 10839, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            // Handler.post reports whether the runnable was queued; that result is dropped here.
            handler.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (MossProxy.iS(new Object[]{runnable, new Long(delayMillis)}, this, mossRedirector, false, 10840, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Long(delayMillis)}, this, mossRedirector, false, 10840, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE);
        } else {
            // delayMillis counts from now, and the runnable later runs on the handler's looper
            // thread.
            handler.postDelayed(runnable, delayMillis);
        }
    }
}
