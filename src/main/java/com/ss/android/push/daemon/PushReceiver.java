/*
 * Broadcast receiver that, for each broadcast it gets, starts the daemon manager through
 * DaemonManagerProxy.start with the given context, unless MossProxy.iS diverts the call.
 */
package com.ss.android.push.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PushReceiver extends BroadcastReceiver {
    public static IMoss changeQuickRedirect;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 31847, new Class[]{Context
                .class, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 31847, new Class[]{Context
                    .class, Intent.class}, Void.TYPE);
            return;
        }
        // The intent is never inspected, so only the receiver's registration decides which
        // broadcasts trigger a start.
        DaemonManagerProxy.start(context);
    }
}
