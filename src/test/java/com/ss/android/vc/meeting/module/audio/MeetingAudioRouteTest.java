package com.ss.android.vc.meeting.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.bytertc.VcRtcService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The meeting's audio route reaches the device through the RTC service: a call begins on the
 * speaker, moves to a headset when one is plugged in and back when it is pulled, the user's tap
 * switches between speaker and earpiece, and the end of the call gives the device back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingAudioRouteTest {

    private static void headset(Application app, AudioManager audio, boolean plugged) {
        audio.setWiredHeadsetOn(plugged);
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", plugged ? 1 : 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeFollowsTheHeadsetAndTheUsersChoice() {
        Application app = RuntimeEnvironment.getApplication();
        // As VideoChatManager.init sets the module up.
        VcContextDeps.setAppContext(app);
        VcRtcService.getInstance().initInMainProcess();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        MeetingAudioManager manager = MeetingAudioManager.getInstance();
        // The meeting page listens for route changes, and with it the user gets a hint.
        java.util.List<String> changes = new java.util.ArrayList<>();
        manager.addAudioStateChangedListener(new MeetingAudioManager.AudioStateChangedListener() {
            @Override
            public void onAudioStateChanged(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker, boolean needTrack) {
                changes.add(MeetingAudioManager.getAudioTypeName(lastType, lastOutSpeaker) + ">"
                        + MeetingAudioManager.getAudioTypeName(manager.getType(), manager.getIsOutSpeaker()));
            }

            @Override
            public void onAudioStateUnchanged(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker, boolean needTrack) {
            }
        });

        // A video meeting with no headset plays on the speaker, in call mode.
        manager.onBeginCall(false);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());

        headset(app, audio, true);
        assertEquals(MeetingAudioManager.AudioType.HeadPhone, manager.getType());
        assertFalse(audio.isSpeakerphoneOn());
        // The meeting tells the user where the sound went.
        android.widget.TextView hint = ShadowToast.getLatestToast().getView().findViewById(com.ss.android.vc.R.id.toast_text);
        assertEquals(app.getString(com.ss.android.vc.R.string.View_G_Headphones), hint.getText().toString());

        headset(app, audio, false);
        assertTrue(manager.getIsOutSpeaker());
        assertTrue(audio.isSpeakerphoneOn());

        // A tap on the audio button goes from the speaker to the earpiece and back.
        manager.switchAudio();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isEarpieceOn());
        assertFalse(audio.isSpeakerphoneOn());
        manager.switchAudio();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(audio.isSpeakerphoneOn());

        // The call itself moved the route from the earpiece, where it rests before any call, to
        // the speaker.
        assertEquals(java.util.Arrays.asList("earpiece>speaker", "speaker>headphone", "headphone>speaker",
                "speaker>earpiece", "earpiece>speaker"), changes);

        manager.onEndCall();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        // After the call a headset no longer moves the route.
        headset(app, audio, true);
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }
}
