package com.ss.android.vc.common.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the sync tasks of the running meetings by group, tells them when the network changes and
 * cancels a meeting's tasks when it ends.
 */
public class VcNetSyncer {
    private static final VcNetSyncer INSTANCE = new VcNetSyncer();

    private final Map<String, List<VcSyncTask>> tasks = new HashMap<>();
    private boolean inited;

    public static VcNetSyncer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        inited = true;
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                notifyNetworkChanged(info != null && info.isConnected());
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Keeps the task in its group, to be told of network changes until the group is cancelled. */
    public synchronized void addTask(VcSyncTask task) {
        List<VcSyncTask> group = tasks.get(task.getGroup());
        if (group == null) {
            group = new ArrayList<>();
            tasks.put(task.getGroup(), group);
        }
        group.add(task);
    }

    private void notifyNetworkChanged(boolean connected) {
        List<VcSyncTask> all = new ArrayList<>();
        synchronized (this) {
            for (List<VcSyncTask> group : tasks.values()) {
                all.addAll(group);
            }
        }
        for (VcSyncTask task : all) {
            task.onNetworkChanged(connected);
        }
    }

    /** Stops and forgets every task of the group. */
    public void cancelTasksByGroup(String group) {
        List<VcSyncTask> removed;
        synchronized (this) {
            removed = tasks.remove(group);
        }
        if (removed != null) {
            for (VcSyncTask task : removed) {
                task.cancel();
            }
        }
    }
}
