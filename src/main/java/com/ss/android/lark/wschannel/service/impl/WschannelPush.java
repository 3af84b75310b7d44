/*
 * Keeps a process-wide list of IPushServicePacketListener objects behind a lazily created
 * singleton. getInstance returns Holder.instance, which the JVM creates on the first access to
 * Holder, so no explicit locking is needed. addListener appends non-null listeners. The listener
 * interface declares no methods.
 */
package com.ss.android.lark.wschannel.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WschannelPush {

    public static IMoss changeQuickRedirect;
    /**
     * Copy-on-write, so listeners can be added from any thread. Null listeners are skipped,
     * duplicates are kept, and nothing removes entries.
     */
    private List<IPushServicePacketListener> listeners = new CopyOnWriteArrayList();

    public static final WschannelPush getInstance() {
        return MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 28545, new Class[0], WschannelPush.class) ? (WschannelPush) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 28545, new Class[0], WschannelPush.class) : Holder.instance;
    }

    public void addListener(IPushServicePacketListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 28546, new Class[]{IPushServicePacketListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 28546, new Class[]{IPushServicePacketListener.class}, Void.TYPE);
        } else if (listener != null) {
            this.listeners.add(listener);
        }
    }

    public interface IPushServicePacketListener {}

    /**
     * instance is created by class initialization the first time getInstance reads it. The JVM
     * runs that initialization only once, under its class-initialization lock.
     */
    public static class Holder {

        private static final WschannelPush instance = new WschannelPush();
        private Holder() {}
    }
}
