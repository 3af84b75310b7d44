/*
 * Static entry point that starts daemon handling by fetching the DaemonManager instance for the
 * given context and calling startDaemon on it.
 */
package com.ss.android.push.daemon;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DaemonManagerProxy {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "DaemonManagerProxy";

    /**
     * 开始启动守护
     */
    public static void start(Context context) {
        if(MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 31839, new Class[]{Context.class}, Void.TYPE)){MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 31839, new Class[]{Context.class}, Void.TYPE);return;}
        DaemonManager.getInstance(context).startDaemon();
    }

}
