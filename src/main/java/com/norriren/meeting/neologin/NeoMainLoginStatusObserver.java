/*
 * Broadcasts main-login status changes, each paired with a NeoMainLoginParam, to a static list of
 * listeners. The public add, remove and change calls write a log line on the calling thread. They
 * then submit the real work to ThreadUtils.execute, where private methods update or iterate the
 * shared list. Registration skips null and duplicate listeners, so a listener hears each change at
 * most once. When add, remove and a change take effect relative to each other depends on how
 * ThreadUtils.execute runs the submitted tasks.
 */
package com.norriren.meeting.neologin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.thread.ThreadUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class NeoMainLoginStatusObserver {
    // Hotfix hook; when a patch is installed, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    /**
     * Touched only inside tasks submitted to ThreadUtils.execute. Membership checks use equals().
     */
    private static List<IMainLoginStatusListener> listeners = new LinkedList<>();

    public static void addListener(IMainLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10402, new Class[]{IMainLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10402, new Class[]{IMainLoginStatusListener.class}, Void.TYPE);
        } else {
            // The log records the request, not the result: a null or duplicate listener is still
            // logged here and then ignored by addListenerInternal.
            Log.i("NeoMainLoginStatusObserver", "addListener");
            ThreadUtils.execute(() -> {
                addListenerInternal(listener);
            });
        }
    }

    private static void addListenerInternal(IMainLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10407, new Class[]{IMainLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10407, new Class[]{IMainLoginStatusListener.class}, Void.TYPE);
        } else {
            // Duplicates are rejected so that removeListenerInternal, which deletes only the first
            // equal entry, can fully unregister a listener in one call.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }

        }
    }

    public static void removeListener(IMainLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10403, new Class[]{IMainLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10403, new Class[]{IMainLoginStatusListener.class}, Void.TYPE);
        } else {
            Log.i("NeoMainLoginStatusObserver", "removeListener");
            ThreadUtils.execute(() -> {
                removeListenerInternal(listener);
            });
        }
    }

    private static void removeListenerInternal(IMainLoginStatusListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10406, new Class[]{IMainLoginStatusListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object) null, changeQuickRedirect, true, 10406, new Class[]{IMainLoginStatusListener.class}, Void.TYPE);
        } else {
            // A null listener is ignored, and an unknown one leaves the list unchanged.
            if (listener != null) {
                listeners.remove(listener);
            }

        }
    }

    public static void onMainLoginStatusChange(boolean loggedIn, NeoMainLoginParam param) {
        if (MossProxy.iS(new Object[]{loggedIn ? (byte) 1 : (byte) 0, param}, (Object) null, changeQuickRedirect, true, 10404, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loggedIn ? (byte) 1 : (byte) 0, param}, (Object) null, changeQuickRedirect, true, 10404, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE);
        } else {
            Log.i("NeoMainLoginStatusObserver", "onMainLoginStatusChange");
            ThreadUtils.execute(() -> {
                // Both arguments are captured per call. param is forwarded as given, null
                // included, since nothing here checks it.
                notifyMainLoginStatus(loggedIn, param);
            });
        }
    }

    private static void notifyMainLoginStatus(boolean loggedIn, NeoMainLoginParam param) {
        if (MossProxy.iS(new Object[]{loggedIn ? (byte) 1 : (byte) 0, param}, (Object) null, changeQuickRedirect, true, 10405, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loggedIn ? (byte) 1 : (byte) 0, param}, (Object) null, changeQuickRedirect, true, 10405, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE);
        } else {
            Iterator<IMainLoginStatusListener> iterator = listeners.iterator();

            while (iterator.hasNext()) {
                IMainLoginStatusListener listener = iterator.next();
                // Delivery follows list order. An exception from a listener ends the loop, so
                // listeners after it miss this change.
                listener.onMainLoginStatusChanged(loggedIn, param);
            }

        }
    }
}
