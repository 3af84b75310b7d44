/*
 * Keeps the app's lifecycle state in one lazily created instance: a foreground flag, a started
 * flag and the current activity, held both strongly and weakly. setInForeground notifies the
 * registered listeners only when the flag actually changes. Listeners live in a
 * CopyOnWriteArrayList, so notification walks a snapshot and may overlap registration without a
 * ConcurrentModificationException. Several methods return MossProxy.aD's result instead of their
 * body when MossProxy.iS returns true for their id.
 */
package com.ss.android.lark.appstate.service.impl;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appstate.service.IAppLifeRecorder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLifeRecorder implements IAppLifeRecorder {
    public static IMoss mossTarget;
    /**
     * Strong reference that every setCurrentActivity call replaces, null included.
     */
    private Activity currentActivity;
    /**
     * Set only for non-null activities, so after setCurrentActivity(null) getWeakActivity still
     * returns the previous activity until it is collected, while getCurrentActivity returns null.
     */
    private WeakReference<Activity> currentActivityRef;
    private List<OnAppStateChangeListener> stateListeners;
    private boolean started;

    public AppLifeRecorder() {
        this.started = false;
        this.inForeground = false;
        // A listener added while a change is being announced is not called for that change,
        // because the loop runs over the list as it was when iteration began.
        this.stateListeners = new CopyOnWriteArrayList<>();
    }

    public static AppLifeRecorder getInstance() {
        if (MossProxy.iS(new Object[0], null, mossTarget, true, 11751, new Class[0], AppLifeRecorder.class)) {
            return (AppLifeRecorder) MossProxy.aD(new Object[0], null, mossTarget, true, 11751, new Class[0], AppLifeRecorder.class);
        }
        // The holder idiom defers creation to the first access of HOLDER, and the JVM's class
        // initialisation makes that creation happen once even with concurrent callers.
        return HOLDER.instance;
    }

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public void setStarted(boolean started) {
        this.started = started;
    }

    private boolean inForeground;

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public void setInForeground(boolean inForeground) {
        if (MossProxy.iS(new Object[]{new Byte(inForeground ? (byte) 1 : 0)}, this, mossTarget, false, 11752, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(inForeground ? (byte) 1 : 0)}, this, mossTarget, false, 11752, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Listeners fire only on an actual change, and before the field is updated, so
        // isForeground() inside a callback still returns the old value. Starting from false, a
        // first call with false notifies nobody.
        if (this.inForeground != inForeground) {
            for (OnAppStateChangeListener listener : this.stateListeners) {
                listener.onAppStateChange(inForeground);
            }
        }
        this.inForeground = inForeground;
    }

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public boolean isForeground() {
        return this.inForeground;
    }

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public void setCurrentActivity(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossTarget, false, 11753, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossTarget, false, 11753, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        this.currentActivity = activity;
        if (activity != null) {
            this.currentActivityRef = new WeakReference<>(activity);
        }
    }

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public Activity getWeakActivity() {
        if (MossProxy.iS(new Object[0], this, mossTarget, false, 11754, new Class[0], Activity.class)) {
            return (Activity) MossProxy.aD(new Object[0], this, mossTarget, false, 11754, new Class[0], Activity.class);
        }
        WeakReference<Activity> weakReference = this.currentActivityRef;
        if (weakReference != null) {
            // Returns null either when no activity was ever set or when the last one has been
            // collected.
            return weakReference.get();
        }
        return null;
    }

    @Override // com.ss.android.lark.appstate.service.IAppLifeRecorder
    public void addAppStateChangeListener(OnAppStateChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, mossTarget, false, 11755, new Class[]{IAppLifeRecorder.OnAppStateChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, mossTarget, false, 11755, new Class[]{IAppLifeRecorder.OnAppStateChangeListener.class}, Void.TYPE);
        } else if (!this.stateListeners.contains(listener)) {
            this.stateListeners.add(listener);
        }
    }

    public static final class HOLDER {
        private static final AppLifeRecorder instance = new AppLifeRecorder();

        private HOLDER() {
        }
    }
}
