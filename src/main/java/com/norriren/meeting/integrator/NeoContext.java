/*
 * Application context that stores itself as a static singleton when attachBaseContext runs.
 * getInstance returns null until that first call.
 */
package com.norriren.meeting.integrator;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;

public class NeoContext extends NeoAppContext {
    public static IMoss changeQuickRedirect;
    protected static NeoContext instance;

    public static NeoContext getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        if (MossProxy.iS(new Object[]{base}, this, changeQuickRedirect, false, 9599, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{base}, this, changeQuickRedirect, false, 9599, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Assigned before the super call, so code reached during super.attachBaseContext already
        // gets this object from getInstance.
        instance = this;
        super.attachBaseContext(base);
    }

    // Dispatches a super call selected by the hash of its method key.
    private Object proxySuper(String methodKey, Object[] args) {
        // Any other key returns null without calling super. For the matching key, args[0] must be
        // a Context, or the cast fails.
        if (methodKey.hashCode() != -987637443) {
            return null;
        }
        super.attachBaseContext((Context) args[0]);
        return null;
    }
}
