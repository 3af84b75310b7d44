/*
 * Reports audio route changes during a call, and the mic and camera state when the call page
 * opens, all under vc_call_onthecall with action_name telling them apart. A route is described by
 * route, where the speaker flag wins over the audio type. Every method ends in the private send,
 * which attaches the call's fields when a VideoChat is given.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes of the audio route of a call in progress.
 */
public class VideoChatAudioEvent {
    private static final String EVENT = "vc_call_onthecall";

    public static void sendAudioTypeChangedEvent(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker,
                                                 MeetingAudioManager.AudioType type, boolean isOutSpeaker, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "audio_type_changed");
            // For example, going from type A with the speaker off to any type with the speaker on
            // gives from = String.valueOf(A) and to = speaker.
            param.put("from", route(lastType, lastOutSpeaker));
            param.put("to", route(type, isOutSpeaker));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(param, videoChat);
    }

    public static void sendAudioTypeUnchangedEvent(MeetingAudioManager.AudioType type, boolean isOutSpeaker, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "audio_type_unchanged");
            param.put("to", route(type, isOutSpeaker));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(param, videoChat);
    }

    /** The mic and camera as the call page opens. */
    public static void sendInitHardwareStatusEvent(boolean micOff, boolean cameraOff, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "init_hardware_status");
            // The status is the inverse of the flag, with 1 meaning on, so micOff true sends
            // mic_status 0.
            param.put("mic_status", micOff ? 0 : 1);
            param.put("camera_status", cameraOff ? 0 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(param, videoChat);
    }

    private static String route(MeetingAudioManager.AudioType type, boolean isOutSpeaker) {
        // With the speaker on, the type is ignored; a null type becomes the string null.
        return isOutSpeaker ? "speaker" : String.valueOf(type);
    }

    private static void send(JSONObject param, VideoChat videoChat) {
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }
}
