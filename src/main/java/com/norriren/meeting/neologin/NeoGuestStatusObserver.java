/*
 * Keeps a static registry of INeoGuestStatusListener instances and tells them whether the app is
 * now in guest state. List changes and notifications are handed to ThreadUtils.post, so the list
 * is only read and written inside posted tasks. NeoLoginModule calls dispatchGuestStatus after a
 * guest login that follows a logout succeeds.
 */
package com.norriren.meeting.neologin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class NeoGuestStatusObserver {

    public static IMoss changeQuickRedirect;
    /**
     * Written only by posted tasks; the add check keeps nulls and duplicates (by equals) out.
     */
    private static List<INeoGuestStatusListener> listeners = new ArrayList<>();

    public static void registerListener(INeoGuestStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 10379, new Class[]{INeoGuestStatusListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 10379, new Class[]{INeoGuestStatusListener.class}, void.class);
            return;
        }
        // Returns before the listener is added; that happens in the posted task.
        ThreadUtils.post(() -> {
            addListenerInternal(listener);
        });
    }

    private static void addListenerInternal(INeoGuestStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 10384, new Class[]{INeoGuestStatusListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 10384, new Class[]{INeoGuestStatusListener.class}, void.class);
            return;
        }
        // A null listener, or one equal to a registered listener, is ignored.
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Posted like registerListener, so the two keep their order.
     */
    public static void unregisterListener(INeoGuestStatusListener listener) {
        // Removing an absent or null listener leaves the list unchanged.
        ThreadUtils.post(() -> listeners.remove(listener));
    }

    public static void dispatchGuestStatus(boolean guest) {
        // The boolean is passed to MossProxy as a Byte, 1 for true and 0 for false.
        if (MossProxy.iS(new Object[]{new Byte(guest ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10381, new Class[]{Boolean.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(guest ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10381, new Class[]{Boolean.TYPE}, void.class);
            return;
        }
        ThreadUtils.post(() -> {
            // The flag is captured by the lambda, so each listener gets the value from the time of
            // the call.
            notifyGuestStatus(guest);
        });
    }

    private static void notifyGuestStatus(boolean guest) {
        if (MossProxy.iS(new Object[]{new Byte(guest ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10382, new Class[]{Boolean.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(guest ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10382, new Class[]{Boolean.TYPE}, void.class);
            return;
        }
        // Listeners are called in the order they were added.
        for (INeoGuestStatusListener listener : listeners) {
            listener.onGuestStatusChanged(guest);
        }
    }

}
