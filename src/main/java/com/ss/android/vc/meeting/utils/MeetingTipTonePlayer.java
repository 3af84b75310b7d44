package com.ss.android.vc.meeting.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.ss.android.vc.common.log.Logger;

/**
 * Plays the short tones heard when someone joins or leaves a meeting, unless the meeting's
 * setting turns them off.
 */
public final class MeetingTipTonePlayer {

    private static final String TAG = "MeetingTipTonePlayer";
    private static final int TONE_MS = 200;

    private static ToneGenerator sToneGenerator;

    private MeetingTipTonePlayer() {
    }

    public static synchronized void init() {
        if (sToneGenerator == null) {
            try {
                sToneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
            } catch (RuntimeException e) {
                Logger.e(TAG, "[init] no tone generator: " + e.getMessage());
            }
        }
    }

    /**
     * @param byOther true when another participant joined, false for this device
     * @param enabled the meeting's join and leave tone setting
     */
    public static void playInMeetingTip(boolean byOther, boolean enabled) {
        play(ToneGenerator.TONE_PROP_ACK, "in", byOther, enabled);
    }

    /**
     * @param byOther true when another participant left, false when this device leaves
     * @param enabled the meeting's join and leave tone setting
     */
    public static void playOutMeetingTip(boolean byOther, boolean enabled) {
        play(ToneGenerator.TONE_PROP_NACK, "out", byOther, enabled);
    }

    private static synchronized void play(int tone, String which, boolean byOther, boolean enabled) {
        Logger.i(TAG, "[play] " + which + " byOther " + byOther + " enabled " + enabled);
        if (!enabled) {
            return;
        }
        init();
        if (sToneGenerator != null) {
            sToneGenerator.startTone(tone, TONE_MS);
        }
    }
}
