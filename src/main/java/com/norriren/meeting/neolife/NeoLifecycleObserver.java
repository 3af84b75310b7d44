/*
 * Keeps a static registry of INeoLifecycleListener instances and fans app-state changes out to
 * them. The public register, unregister and notify methods never touch the list themselves. Each
 * one hands its private counterpart to ThreadUtils.post, so every read and write of the list
 * happens inside a posted task rather than on the caller's stack. Each private method also goes
 * through the MossProxy check first.
 */
package com.norriren.meeting.neolife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.thread.ThreadUtils;

import java.util.LinkedList;
import java.util.List;

public final class NeoLifecycleObserver {

    public static IMoss changeQuickRedirect;
    /**
     * Written only by the posted add and remove tasks; the add check keeps nulls and duplicates
     * out.
     */
    private static List<INeoLifecycleListener> listeners = new LinkedList<>();

    public static void registerListener(INeoLifecycleListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 10353, new Class[]{INeoLifecycleListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 10353, new Class[]{INeoLifecycleListener.class}, void.class);
            return;
        }
        // Returns before the listener is added; the add happens only when the posted task runs.
        ThreadUtils.post(() -> {
            addListenerInternal(listener);
        });
    }

    private static void addListenerInternal(INeoLifecycleListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 10358, new Class[]{INeoLifecycleListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 10358, new Class[]{INeoLifecycleListener.class}, void.class);
            return;
        }
        // Null is ignored. Duplicates are found with equals, so a listener equal to one already in
        // the list is not added twice.
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregisterListener(INeoLifecycleListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 10354, new Class[]{INeoLifecycleListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 10354, new Class[]{INeoLifecycleListener.class}, void.class);
            return;
        }
        ThreadUtils.post(() -> {
            removeListenerInternal(listener);
        });
    }

    private static void removeListenerInternal(INeoLifecycleListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 10357, new Class[]{INeoLifecycleListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 10357, new Class[]{INeoLifecycleListener.class}, void.class);
            return;
        }
        // Removing a listener that is absent, or null, leaves the list unchanged.
        listeners.remove(listener);
    }

    public static void notifyStateChanged(NeoAppStateInfo from, NeoAppStateInfo to) {
        if (MossProxy.iS(new Object[]{from, to}, null, changeQuickRedirect, true, 10355, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{from, to}, null, changeQuickRedirect, true, 10355, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, void.class);
            return;
        }
        // Both snapshots are captured by the lambda and reach listeners unchanged.
        ThreadUtils.post(() -> {
            dispatchStateChanged(from, to);
        });
    }

    private static void dispatchStateChanged(NeoAppStateInfo from, NeoAppStateInfo to) {
        if (MossProxy.iS(new Object[]{from, to}, null, changeQuickRedirect, true, 10356, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{from, to}, null, changeQuickRedirect, true, 10356, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, void.class);
            return;
        }
        // Listeners are called in the order the add tasks put them in the list.
        for (INeoLifecycleListener listener : listeners) {
            listener.onAppStateChanged(from, to);
        }
    }

}
