package com.ss.android.vc.meeting.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.vc.common.log.Logger;

/**
 * Watches the screen turning on and off and the user unlocking it, for the meeting log.
 */
public class VcScreenMonitor {
    private static final String TAG = "VcScreenMonitor";
    private static BroadcastReceiver sReceiver;

    /** Registers the watcher once per process. */
    public static synchronized void init(Context context) {
        if (sReceiver != null) {
            return;
        }
        sReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i(TAG, "[onReceive] " + intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.getApplicationContext().registerReceiver(sReceiver, filter);
    }
}
