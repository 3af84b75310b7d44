/*
 * Keeps one process-wide instance. That instance registers a single connectivity broadcast
 * receiver on the application context the first time a listener is added. It caches the current
 * network type and passes only real changes of type to every listener in the list. getNetworkType
 * reports UNKNOWN until registration has succeeded with a non-null context.
 */
package com.ss.android.lark.http.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ss.android.lark.utils.UtilsDependency;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the connectivity broadcasts and tells its listeners the new network type when it
 * changes.
 */
public class NetworkStateManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread cannot
     * see a partly constructed instance.
     */
    private static volatile NetworkStateManager sInstance;

    /**
     * CopyOnWriteArrayList lets onNetworkChanged iterate while other threads add or remove
     * listeners; each loop walks a snapshot.
     */
    private final CopyOnWriteArrayList<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile NetworkUtils.NetworkType current = NetworkUtils.NetworkType.UNKNOWN;
    /**
     * Read and written only inside the synchronized ensureRegistered. It stays false while the
     * utility context is null, so a later addListener tries again.
     */
    private boolean registered;

    public static NetworkStateManager getInstance() {
        if (sInstance == null) {
            synchronized (NetworkStateManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkStateManager();
                }
            }
        }
        return sInstance;
    }

    public void registerListener(NetworkStateListener listener) {
        addListener(listener);
    }

    public void addListener(NetworkStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Runs even for a null or duplicate listener, so any addListener call can trigger
        // registration.
        ensureRegistered();
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    public NetworkUtils.NetworkType getNetworkType() {
        return current;
    }

    private synchronized void ensureRegistered() {
        Context context = UtilsDependency.getContext();
        if (registered || context == null) {
            return;
        }
        registered = true;
        // Registering on the application context, when there is one, keeps the receiver off a
        // short-lived component's context.
        final Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // Seeds the cache before the receiver exists, so a first broadcast that reports the same
        // state notifies no one.
        current = NetworkUtils.getNetworkType(app);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onNetworkChanged(NetworkUtils.getNetworkType(app));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    void onNetworkChanged(NetworkUtils.NetworkType type) {
        // Broadcasts that leave the type unchanged, such as WIFI to WIFI, are dropped.
        if (type == current) {
            return;
        }
        current = type;
        for (NetworkStateListener listener : listeners) {
            listener.onNetworkStateChange(type);
        }
    }
}
