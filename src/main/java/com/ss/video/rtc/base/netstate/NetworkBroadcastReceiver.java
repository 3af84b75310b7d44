/*
 * Listens for the system connectivity-change broadcast and forwards the current network type,
 * looked up through NetworkUtils, to the NetworkStateManager singleton. register and unregister
 * share one static receiver, so at most one is registered through them at a time, and unregister
 * does nothing unless register ran first. Every entry point first checks MossProxy.iS and, when it
 * returns true, hands its arguments to MossProxy.aD instead.
 */
package com.ss.video.rtc.base.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.base.utils.NetworkUtils;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * Null until register runs and again after unregister; serves both as the registered object
     * and as the flag that prevents double registration.
     */
    private static NetworkBroadcastReceiver receiver;
    public static IMoss changeQuickRedirect;

    public NetworkBroadcastReceiver() {
    }

    public static void register(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 49866, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 49866, new Class[]{Context.class}, Void.TYPE);
        } else {
            LogUtil.info("netstate", "register receiver = " + receiver);
            // Repeated register calls do nothing while a receiver exists, even with a different
            // context.
            if (receiver == null) {
                receiver = new NetworkBroadcastReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(receiver, filter);
            }

        }
    }

    public static void unregister(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 49867, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 49867, new Class[]{Context.class}, Void.TYPE);
        } else {
            LogUtil.info("netstate", "unregister receiver = " + receiver);
            if (receiver != null) {
                // Android throws IllegalArgumentException when the receiver is not registered with
                // this context.
                context.unregisterReceiver(receiver);
                // Cleared so a later register can create and register a new receiver.
                receiver = null;
            }

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 49868, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 49868, new Class[]{Context.class, Intent.class}, Void.TYPE);
        } else if (context != null && intent != null) {
            if (TextUtils.isEmpty(intent.getAction())) {
                LogUtil.error("netstate", "onReceive error: action is empty");
            } else {
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    // Any exception from the type lookup, the manager or its listeners is caught
                    // and logged, so it does not escape onReceive.
                    try {
                        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(context);
                        LogUtil.info("netstate", "network change: " + networkType.toString());
                        NetworkStateManager.getInstance().setNetworkType(networkType);
                    } catch (Exception e) {
                        LogUtil.error("netstate", e.toString());
                    }
                }

            }
        } else {
            LogUtil.error("netstate", "onReceive error: context = " + context + ", intent = " + intent);
        }
    }
}
