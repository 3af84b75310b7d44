/*
 * Keeps one instance per process. On the first startDaemon call it builds the persistent and
 * assistant process configurations from the package name and passes them to a DaemonClient.
 */
package com.ss.android.push.daemon;

import android.content.Context;

/**
 * Starts the push daemon once per process: PushService in the ":push" process and
 * PushAssistantService in its assistant process ":pushservice" keep each other alive.
 */
public class DaemonManager {

    private static volatile DaemonManager sInstance;

    private final Context mContext;
    private IDaemonClient mDaemonClient;

    private DaemonManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is used;
     * contexts passed on later calls are ignored.
     */
    public static DaemonManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DaemonManager.class) {
                if (sInstance == null) {
                    sInstance = new DaemonManager(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized void startDaemon() {
        // A repeated call returns here, so the client is created and initialised only once per
        // process.
        if (mDaemonClient != null) {
            return;
        }
        String packageName = mContext.getPackageName();
        String service = PushService.class.getName();
        DaemonConfigurations configurations = new DaemonConfigurations(
                new DaemonConfigurations.DaemonConfiguration(packageName + ":push", service),
                new DaemonConfigurations.DaemonConfiguration(packageName + ":pushservice", PushAssistantService.class.getName()));
        mDaemonClient = new DaemonClient(configurations);
        mDaemonClient.init(mContext);
    }
}
