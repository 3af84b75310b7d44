/*
 * Keeps one app-wide record of whether the app is in the foreground and passes each
 * foreground/background flip on to the registered observers. The single instance comes from inst()
 * and is created the first time HOLDER is touched. Lifecycle events arrive through
 * onAppLifecycleChanged, which updates the shared mIsAppFront flag and notifies a copy of the
 * observer list. setAppFront writes the same flag directly and notifies nobody. Each method except
 * isAppFront first asks MossProxy.iS with changeQuickRedirect; when it answers true, the call goes
 * to MossProxy.aD instead and the method returns without running its own body.
 */
package com.ss.android.vc.meeting.module.lifecycle;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class VcAppLifecCycleObserver implements IVcLifecycleObserver {

    private static final String TAG = "VcAppLifecCycleObserver";

    /**
     * Redirect hook that every guarded method passes to MossProxy, together with its own fixed
     * method number, before running its own logic.
     */
    public static IMoss changeQuickRedirect;

    public static class HOLDER {
        /**
         * Created once by the JVM when HOLDER is first initialised, so inst() needs no locking and
         * always returns this same object.
         */
        static VcAppLifecCycleObserver INSTANCE = new VcAppLifecCycleObserver();

        private HOLDER() {
        }
    }

    private VcAppLifecCycleObserver() {

    }

    public static VcAppLifecCycleObserver inst() {
        return HOLDER.INSTANCE;
    }

    /**
     * Last known foreground state, starting false, so the first event whose isAppFront is true
     * counts as a flip and reaches observers.
     */
    private boolean mIsAppFront = false;

    private List<IVcLifecycleObserver> mObservers = new ArrayList<>();

    /**
     * Adding is idempotent: an observer already in the list (by equals) is not added twice, so it
     * hears each flip only once.
     */
    public synchronized void addObserver(IVcLifecycleObserver observer) {
        if (MossProxy.iS(new Object[]{observer}, this, changeQuickRedirect, false, 38690,
                new Class[]{IVcLifecycleObserver.class}, void.class)) {
            MossProxy.aD(new Object[]{observer}, this, changeQuickRedirect, false, 38690,
                    new Class[]{IVcLifecycleObserver.class}, void.class);
            return;
        }
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    /**
     * Removing an observer that was never added, or was already removed, leaves the list
     * unchanged.
     */
    public synchronized void removeObserver(IVcLifecycleObserver observer) {
        if (MossProxy.iS(new Object[]{observer}, this, changeQuickRedirect, false, 38691,
                new Class[]{IVcLifecycleObserver.class}, void.class)) {
            MossProxy.aD(new Object[]{observer}, this, changeQuickRedirect, false, 38691,
                    new Class[]{IVcLifecycleObserver.class}, void.class);
            return;
        }
        if (mObservers.contains(observer)) {
            mObservers.remove(observer);
        }
    }

    /**
     * Overwrites the stored flag without telling observers; because onAppLifecycleChanged compares
     * against this value, calling setAppFront(true) before a foreground event means that event is
     * not broadcast.
     */
    public void setAppFront(boolean front) {
        // The boolean is boxed as a Byte of 1 or 0 for the redirect check and call.
        if (MossProxy.iS(new Object[]{new Byte(front ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                38692, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(front ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    38692, new Class[]{boolean.class}, void.class);
            return;
        }
        Logger.i(TAG, "setAppFront " + front);
        mIsAppFront = front;
    }

    public boolean isAppFront() {
        return mIsAppFront;
    }

    @Override
    public synchronized void onAppLifecycleChanged(@NonNull VcAppStateInfo oldState, @NonNull VcAppStateInfo newState) {
        if (MossProxy.iS(new Object[]{oldState, newState}, this, changeQuickRedirect, false, 38693,
                new Class[]{VcAppStateInfo.class, VcAppStateInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{oldState, newState}, this, changeQuickRedirect, false, 38693,
                    new Class[]{VcAppStateInfo.class, VcAppStateInfo.class}, void.class);
            return;
        }
        Logger.i(TAG, "onAppLifecycleChanged oldState " + oldState.isAppFront + " newState " + newState.isAppFront);
        // Observers hear only when isAppFront actually flips; a change of top process or activity
        // alone is dropped. Iterates over a copy, so an observer may add or remove observers from
        // this callback; such changes apply from the next notification.
        if (newState.isAppFront != mIsAppFront) {
            mIsAppFront = newState.isAppFront;
            Logger.i(TAG, "onAppLifecycleChanged " + mIsAppFront);
            for (IVcLifecycleObserver observer : new ArrayList<>(mObservers)) {
                observer.onAppLifecycleChanged(oldState, newState);
            }
        }
    }
}
