package com.ss.android.vc.meeting.utils;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Wakes the screen for an incoming call and keeps the call screen's intent that could not be
 * shown while the app was in the background, for the app to open when it comes back.
 */
public final class WakeUpUtils {

    private static final String TAG = "WakeUpUtils";
    private static final long WAKE_UP_MS = 3000L;

    private static Intent sIntent;

    private WakeUpUtils() {
    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }

    /** Turns the screen on for a moment, so that the call screen shows. */
    @SuppressWarnings("deprecation")
    public static void wakeUp(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, TAG);
        wakeLock.acquire(WAKE_UP_MS);
    }

    public static synchronized void setIntent(Intent intent, boolean fromFloat, Meeting meeting) {
        Logger.i(TAG, "[setIntent] fromFloat " + fromFloat + " createId " + (meeting == null ? "" : meeting.getCreatingId()));
        sIntent = intent;
    }

    public static synchronized Intent getIntent() {
        return sIntent;
    }

    public static synchronized void clearIntent() {
        sIntent = null;
    }
}
