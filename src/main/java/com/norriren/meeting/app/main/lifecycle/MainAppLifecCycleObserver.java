/*
 * Lazily created singleton that tracks whether the app is in front and passes lifecycle changes on
 * to registered observers. A notification goes out only when the incoming appFront differs from
 * the stored flag. setAppFront changes that flag without notifying anyone, so it can suppress the
 * next matching change. Registration and notification share this object's lock, and the list holds
 * no duplicates.
 */
package com.norriren.meeting.app.main.lifecycle;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class MainAppLifecCycleObserver implements IMainLifecycleObserver {
    // Hot-patch hook; when a patch handles a method, the call is redirected through MossProxy.
    public static IMoss quickRedirect;
    /**
     * Starts false, so a first change that reports appFront=false notifies nobody.
     */
    private boolean isAppFront = false;
    private List<IMainLifecycleObserver> observers = new ArrayList<>();

    private MainAppLifecCycleObserver() {
    }

    public static MainAppLifecCycleObserver getInstance() {
        return HOLDER.instance;
    }

    public static class HOLDER {
        /**
         * Built during HOLDER's class initialization on the first getInstance() call; JVM class
         * initialization runs it exactly once, even across threads.
         */
        static MainAppLifecCycleObserver instance = new MainAppLifecCycleObserver();

        private HOLDER() {
        }
    }

    public synchronized void addObserver(IMainLifecycleObserver iMainLifecycleObserver) {
        IMoss iMoss = quickRedirect;
        if (!MossProxy.iS(new Object[]{iMainLifecycleObserver}, this, iMoss, false, 8321, new Class[]{IMainLifecycleObserver.class}, Void.TYPE)) {
            // contains uses equals, so adding an observer equal to one already registered is
            // ignored.
            if (!this.observers.contains(iMainLifecycleObserver)) {
                this.observers.add(iMainLifecycleObserver);
            }
        } else {
            MossProxy.aD(new Object[]{iMainLifecycleObserver}, this, quickRedirect, false, 8321, new Class[]{IMainLifecycleObserver.class}, Void.TYPE);
        }
    }

    public synchronized void removeObserver(IMainLifecycleObserver iMainLifecycleObserver) {
        IMoss iMoss = quickRedirect;
        if (!MossProxy.iS(new Object[]{iMainLifecycleObserver}, this, iMoss, false, 8322, new Class[]{IMainLifecycleObserver.class}, Void.TYPE)) {
            // Removing an observer that was never added is a no-op.
            if (this.observers.contains(iMainLifecycleObserver)) {
                this.observers.remove(iMainLifecycleObserver);
            }
        } else {
            MossProxy.aD(new Object[]{iMainLifecycleObserver}, this, quickRedirect, false, 8322, new Class[]{IMainLifecycleObserver.class}, Void.TYPE);
        }
    }

    public void setAppFront(boolean appFront) {
        IMoss iMoss = quickRedirect;
        // The boolean is passed to the proxy as a Byte, 1 for true and 0 for false.
        if (!MossProxy.iS(new Object[]{Byte.valueOf(appFront ? (byte) 1 : (byte) 0)}, this, iMoss, false, 8323, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            Logger.i("MainAppLifecCycleObserver", "setAppFront " + appFront);
            // No observers are notified here. After setAppFront(true), a later
            // onAppLifecycleChanged whose newStateInfo.appFront is true returns without notifying.
            this.isAppFront = appFront;
            return;
        }
        MossProxy.aD(new Object[]{Byte.valueOf(appFront ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, 8323, new Class[]{Boolean.TYPE}, Void.TYPE);
    }

    @Override
    public synchronized void onAppLifecycleChanged(@NonNull MainAppStateInfo oldStateInfo, @NonNull MainAppStateInfo newStateInfo) {
        IMoss iMoss = quickRedirect;
        if (!MossProxy.iS(new Object[]{oldStateInfo, newStateInfo}, this, iMoss, false, 8324, new Class[]{MainAppStateInfo.class, MainAppStateInfo.class}, Void.TYPE)) {
            Logger.i("MainAppLifecCycleObserver", "onAppLifecycleChanged oldState " + oldStateInfo.appFront + " newState " + newStateInfo.appFront);
            // Only appFront is compared; changes to processFront or the top process alone are
            // ignored. Example: the stored flag is false and an update arrives with true, so the
            // flag flips and observers are notified; a second update with true returns at once.
            if (newStateInfo.appFront != this.isAppFront) {
                this.isAppFront = newStateInfo.appFront;
                Logger.i("MainAppLifecCycleObserver", "onAppLifecycleChanged " + this.isAppFront);
                // Runs under this object's lock. Iterates over a copy, so an observer may add or
                // remove observers from this callback; such changes apply from the next
                // notification.
                for (IMainLifecycleObserver iMainLifecycleObserver : new ArrayList<>(this.observers)) {
                    // Each observer gets the same old and new state objects that arrived here.
                    iMainLifecycleObserver.onAppLifecycleChanged(oldStateInfo, newStateInfo);
                }
                return;
            }
            return;
        }
        MossProxy.aD(new Object[]{oldStateInfo, newStateInfo}, this, quickRedirect, false, 8324, new Class[]{MainAppStateInfo.class, MainAppStateInfo.class}, Void.TYPE);
    }
}
