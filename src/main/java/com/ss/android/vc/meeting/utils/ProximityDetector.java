package com.ss.android.vc.meeting.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * Turns the screen off while something is near the proximity sensor (the phone at the ear), by
 * holding the system's proximity wake lock while enabled.
 */
public class ProximityDetector {
    private static final String TAG = "ProximityDetector";

    private final PowerManager.WakeLock wakeLock;

    public ProximityDetector(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock lock = null;
        if (pm != null && pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            lock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "vc:" + TAG);
            lock.setReferenceCounted(false);
        }
        wakeLock = lock;
    }

    public void enable(boolean enable) {
        if (wakeLock == null) {
            return;
        }
        if (enable && !wakeLock.isHeld()) {
            wakeLock.acquire();
        } else if (!enable && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
