/*
 * Keeps a static list of login-status listeners and passes each reported status to every one of
 * them. The public methods do no list work themselves: each submits a task to ThreadUtils.execute,
 * and the matching private method edits or walks the shared list. Since every change goes through
 * submitted tasks, the order in which an add, a remove and a notification take effect depends on
 * how ThreadUtils.execute runs them.
 */
package com.norriren.meeting.neologin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.thread.ThreadUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class NeoLoginStatusObserver {
    // Hotfix hook; when a patch is installed, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    /**
     * Shared by all three task bodies. contains() and remove() compare with equals(), so equal
     * listener objects count as one registration.
     */
    private static List<INeoLoginStatusListener> listeners = new LinkedList<>();

    public static void addListener(INeoLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10394, new Class[]{INeoLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10394, new Class[]{INeoLoginStatusListener.class}, Void.TYPE);
        } else {
            ThreadUtils.execute(() -> {
                addListenerInternal(listener);
            });
        }
    }

    private static void addListenerInternal(INeoLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10399, new Class[]{INeoLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10399, new Class[]{INeoLoginStatusListener.class}, Void.TYPE);
        } else {
            // Null is dropped and a listener already present is skipped, so calling addListener
            // twice with the same object leaves one entry and one callback per change.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }

        }
    }

    public static void removeListener(INeoLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10395, new Class[]{INeoLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10395, new Class[]{INeoLoginStatusListener.class}, Void.TYPE);
        } else {
            ThreadUtils.execute(() -> {
                removeListenerInternal(listener);
            });
        }
    }

    private static void removeListenerInternal(INeoLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10398, new Class[]{INeoLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10398, new Class[]{INeoLoginStatusListener.class}, Void.TYPE);
        } else {
            if (listener != null) {
                // Removing a listener that was never added, or was already removed, leaves the
                // list unchanged.
                listeners.remove(listener);
            }

        }
    }

    public static void onLoginStatusChange(boolean loggedIn) {
        if (MossProxy.iS(new Object[]{loggedIn ? (byte) 1 : (byte) 0}, (Object) null, changeQuickRedirect, true, 10396, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loggedIn ? (byte) 1 : (byte) 0}, (Object) null, changeQuickRedirect, true, 10396, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // loggedIn is captured per call, so each queued task delivers its own value even if
            // several changes are submitted before any of them runs.
            ThreadUtils.execute(() -> {
                notifyLoginStatus(loggedIn);
            });
        }
    }

    private static void notifyLoginStatus(boolean loggedIn) {
        if (MossProxy.iS(new Object[]{loggedIn ? (byte) 1 : (byte) 0}, (Object) null, changeQuickRedirect, true, 10397, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loggedIn ? (byte) 1 : (byte) 0}, (Object) null, changeQuickRedirect, true, 10397, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            Iterator<INeoLoginStatusListener> iterator = listeners.iterator();

            while (iterator.hasNext()) {
                INeoLoginStatusListener listener = iterator.next();
                // Listeners are called in list order on the thread running this task. An exception
                // thrown by one ends the loop, so later listeners miss that change.
                listener.onLoginStatusChanged(loggedIn);
            }

        }
    }
}
