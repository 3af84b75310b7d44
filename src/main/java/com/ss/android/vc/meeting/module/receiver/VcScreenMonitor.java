package com.ss.android.vc.meeting.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Watches the screen for the meeting module: when the user unlocks the device, each meeting shown
 * in its floating window is told, so a ringing or ongoing meeting can come back to the front.
 */
public class VcScreenMonitor extends BroadcastReceiver {
    private static final String TAG = "VcScreenMonitor";
    private static VcScreenMonitor sInstance;

    private volatile boolean screenOn = true;

    /** Registers the monitor once, on the application context. */
    public static synchronized void init(Context context) {
        if (sInstance != null) {
            return;
        }
        sInstance = new VcScreenMonitor();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.getApplicationContext().registerReceiver(sInstance, filter);
    }

    public static boolean isScreenOn() {
        return sInstance == null || sInstance.screenOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.i(TAG, "onReceive " + action);
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            screenOn = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            screenOn = true;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            screenOn = true;
            for (Meeting meeting : MeetingManager.getInstance().getMeetings()) {
                if (meeting.getDisplayMode() == Meeting.DisplayMode.WINDOW) {
                    meeting.getFloatWindowCongtrol().getGeneralFloatingWindow().onWakeUp();
                }
            }
        }
    }
}
