/*
 * Silences other media while meetings run and restores them afterwards, driven by a meetings
 * listener that init registers with MeetingManager. When meetings begin, it requests transient
 * audio focus and switches the audio mode to communication. When they end, it abandons that focus
 * and returns the mode to normal. Both steps share the static focus listener and, on Android O and
 * above, the stored AudioFocusRequest, because the platform matches an abandon to its request by
 * these objects.
 */
package com.ss.android.vc.meeting.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingsSizeChangeListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;

public class MusicUtils {
    public static IMoss changeQuickRedirect;

    private static final String TAG = "MusicUtils";
    /**
     * On begin, focus is taken before MeetingAudioManager is told about the call and whether it is
     * voice-only. On end, focus is released before onEndCall.
     */
    private static IMeetingsSizeChangeListener meetingsSizeChangeListener = new IMeetingsSizeChangeListener() {

        public static IMoss changeQuickRedirect;

        @Override
        public void onMeetingsBegin(Meeting meeting) {
            // The check is inverted here: the body runs only when the proxy check is false,
            // otherwise the call goes to the proxy.
            if (!MossProxy.iS(new Object[]{meeting}, this,
                    changeQuickRedirect, false, 41779, new Class[]{Meeting.class}, Void.TYPE)) {
                Logger.i(TAG, "[onMeetingsBegin] muteMusic");
                muteMusic();
                MeetingAudioManager.getInstance().onBeginCall(meeting.isVoiceCall());
                return;
            }
            MossProxy.aD(new Object[]{meeting}, this,
                    changeQuickRedirect, false, 41779, new Class[]{Meeting.class}, Void.TYPE);
        }

        @Override
        public void onMeetingsEnd() {
            if (!MossProxy.iS(new Object[0], this,
                    changeQuickRedirect, false, 41780, new Class[0], Void.TYPE)) {
                Logger.i(TAG, "[onMeetingsEnd] continueMusic");
                continueMusic();
                MeetingAudioManager.getInstance().onEndCall();
                return;
            }
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 41780, new Class[0], Void.TYPE);
        }
    };

    /**
     * Until this runs, nothing in this class reacts to meetings.
     */
    public static void init() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect,
                true, 41773, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null,
                    changeQuickRedirect, true, 41773, new Class[0], Void.TYPE);
            return;
        }
        MeetingManager.getInstance().addMeetingsSizeChangeListener(meetingsSizeChangeListener);
    }

    /**
     * Set only by muteMusic on Android O and above, and replaced on each call, so continueMusic
     * abandons the most recent request. It stays null on older versions or before the first mute.
     */
    private static AudioFocusRequest mAudioFocusRequest;

    private static void muteMusic() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect,
                true, 41774, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null,
                    changeQuickRedirect, true, 41774, new Class[0], Void.TYPE);
            return;
        }
        AudioManager mAudioManager = (AudioManager) VcContextDeps.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // AUDIOFOCUS_GAIN_TRANSIENT asks other players to pause for a short time rather
                // than stop. Accepting delayed gain means focus may be granted later, and that
                // grant then reaches the listener as a GAIN.
                mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(listener)
                        .build();
                mAudioManager.requestAudioFocus(mAudioFocusRequest);
            } else {
                // Before O there is no request object, so the listener identifies the focus
                // holder, which is why continueMusic passes the same listener to
                // abandonAudioFocus.
                mAudioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            // The mode is switched whether or not focus was granted, because the request result is
            // not checked.
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    /**
     * Only a focus gain, full or transient, triggers an action, resetting in-ear monitoring.
     * Losses are only logged, so call audio continues when another app takes focus.
     */
    private static AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
        if (MossProxy.iS(new Object[]{focusChange}, null,
                changeQuickRedirect, true, 41776, new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{focusChange}, null,
                    changeQuickRedirect, true, 41776, new Class[]{int.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onAudioFocusChange: focusChange = " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                Logger.i(TAG, "onAudioFocusChange: AUDIOFOCUS_LOSS");
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                Logger.i(TAG, "onAudioFocusChange: resetInEarMonitoring");
                MeetingAudioManager.getInstance().resetInEarMonitoring();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Logger.i(TAG, "onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT");
                break;
            default:
                Logger.i(TAG, "onAudioFocusChange: default = " + focusChange);
                break;
        }
    };

    private static void continueMusic() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect,
                true, 41775, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null,
                    changeQuickRedirect, true, 41775, new Class[0], Void.TYPE);
            return;
        }
        // If the AudioManager is null, neither focus nor mode is restored.
        AudioManager mAudioManager = (AudioManager) VcContextDeps.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A null request means muteMusic never built one, so there is nothing to abandon
                // on this path.
                if (mAudioFocusRequest != null) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(listener);
            }
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

}
