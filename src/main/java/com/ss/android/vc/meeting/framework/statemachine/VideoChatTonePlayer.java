/*
 * A process-wide ringer: startPlayingRingingSound and startVibrate begin the ring when a call
 * starts ringing, and stop ends both; the sound is tracked so that a second start while it plays
 * does nothing.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.ss.android.vc.common.log.Logger;

/**
 * The ring of an incoming call or meeting invitation: the device's ringtone and a repeating
 * vibration.
 */
public final class VideoChatTonePlayer {
    private static final String TAG = "VideoChatTonePlayer";
    private static final long[] VIBRATE_PATTERN = {0, 1000, 1000};
    /**
     * Volatile so that the double-checked lock in getInstance hands every thread a fully built
     * instance.
     */
    private static volatile VideoChatTonePlayer instance;

    private final Context context;
    private Ringtone ringtone;

    private VideoChatTonePlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static VideoChatTonePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoChatTonePlayer.class) {
                if (instance == null) {
                    instance = new VideoChatTonePlayer(context);
                }
            }
        }
        return instance;
    }

    public synchronized void startPlayingRingingSound() {
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        // A new Ringtone is fetched on each start, since stop drops the old one.
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone == null) {
            Logger.i(TAG, "[startPlayingRingingSound] no ringtone");
            return;
        }
        ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
        ringtone.play();
    }

    public void startVibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // The pattern waits 0 ms, vibrates 1000 ms and pauses 1000 ms; repeat index 1 loops
            // from the vibrate, so the device buzzes a second on, a second off until cancel.
            vibrator.vibrate(VIBRATE_PATTERN, 1);
        }
    }

    /** Ends the ring and the vibration once the call no longer rings. */
    public synchronized void stop() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
