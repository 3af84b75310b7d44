/*
 * Fans out push life-cycle callbacks from the message library to a list of IPushLifeCycleListener
 * objects held by one process-wide instance. Each of the three callbacks, and getInstance itself,
 * first asks MossProxy.iS whether the call should be redirected; if so, MossProxy.aD handles it
 * and the normal body is skipped. Otherwise the callback goes to every listener in list order, so
 * startMonitor, onIntent and stopMonitor reach listeners in the same sequence the caller makes
 * them.
 */
package com.ss.lark.android.module.offlinepush;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.IPushLifeCycleListener;

import java.util.ArrayList;
import java.util.List;

public class PushLifeCycleListener implements IPushLifeCycleListener {
    private static PushLifeCycleListener instance;
    public static IMoss mossInstance;
    /**
     * Listeners are called in list order, and a listener that throws ends the loop, so later
     * listeners miss that callback.
     */
    private List<IPushLifeCycleListener> listeners = new ArrayList<>();

    private PushLifeCycleListener() {
    }

    /**
     * Synchronized on the class so that concurrent first calls cannot create two instances. The
     * redirect check runs before the null check, so a redirected call neither creates nor returns
     * the cached instance.
     */
    public static synchronized PushLifeCycleListener getInstance() {
        if (MossProxy.iS(new Object[0], null, mossInstance, true, 44952, new Class[0], PushLifeCycleListener.class)) {
            return (PushLifeCycleListener) MossProxy.aD(new Object[0], null, mossInstance, true, 44952, new Class[0], PushLifeCycleListener.class);
        }
        if (instance == null) {
            instance = new PushLifeCycleListener();
        }
        return instance;
    }

    @Override // com.ss.android.message.IPushLifeCycleListener
    public void startMonitor(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, mossInstance, false, 44955, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, mossInstance, false, 44955, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).startMonitor(context);
        }
    }

    @Override // com.ss.android.message.IPushLifeCycleListener
    public void onIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, mossInstance, false, 44956, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, mossInstance, false, 44956, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onIntent(intent);
        }
    }

    @Override // com.ss.android.message.IPushLifeCycleListener
    public void stopMonitor() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 44957, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 44957, new Class[0], Void.TYPE);
            return;
        }
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).stopMonitor();
        }
    }
}
