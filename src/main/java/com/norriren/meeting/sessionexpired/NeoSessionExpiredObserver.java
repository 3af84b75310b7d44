/*
 * Keeps a static list of session-expired listeners and tells them all when notifySessionExpired is
 * called. Both registration and notification are posted with ThreadUtils.runOnUiThread, so the
 * list is only read and written from lambdas handed to the UI thread. Each method first checks
 * MossProxy.iS and, if that is true, lets MossProxy.aD handle the call.
 */
package com.norriren.meeting.sessionexpired;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class NeoSessionExpiredObserver {
    public static IMoss mossHandle;
    /**
     * Shared by every caller; holds each listener at most once, in registration order.
     */
    private static List<INeoSessionExpiredListener> listeners = new ArrayList();

    public static void registerListener(INeoSessionExpiredListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, mossHandle, true, 10454, new Class[]{INeoSessionExpiredListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, null, mossHandle, true, 10454, new Class[]{INeoSessionExpiredListener.class}, Void.TYPE);
        } else {
            ThreadUtils.runOnUiThread(() -> addListener(listener));
        }
    }

    private static void addListener(INeoSessionExpiredListener listener) {
        if (MossProxy.iS(new Object[]{listener}, null, mossHandle, true, 10459, new Class[]{INeoSessionExpiredListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, null, mossHandle, true, 10459, new Class[]{INeoSessionExpiredListener.class}, Void.TYPE);
        } else if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void notifySessionExpired() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 10456, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossHandle, true, 10456, new Class[0], Void.TYPE);
        } else {
            ThreadUtils.runOnUiThread(() -> notifyAllListeners());
        }
    }

    private static void notifyAllListeners() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 10457, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossHandle, true, 10457, new Class[0], Void.TYPE);
            return;
        }
        // Listeners are called in the order they were added, on the UI thread.
        for (INeoSessionExpiredListener listener : listeners) {
            listener.onSessionExpired();
        }
    }
}
