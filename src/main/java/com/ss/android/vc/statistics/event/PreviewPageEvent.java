/*
 * Sends analytics events from the meeting preview page about the audio source, all under the event
 * name "vc_meeting_page_preview". The public methods turn a MeetingAudioManager.AudioType and a
 * connected flag into a name string through MeetingAudioManager.getAudioTypeName. They then pass
 * an action name and an optional payload to sendPreviewPageEvent, which wraps them as
 * {"action_name", "extend_value"} and calls StatisticsUtils.sendEvent with the VideoChat. Every
 * method first checks MossProxy.iS with changeQuickRedirect and, when that returns true, hands the
 * same arguments to MossProxy.aD and returns early.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点Event统计-Meeting-Preview
 */
public class PreviewPageEvent {
    /**
     * Passed as the third argument to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Wraps the payload the same way as the user-list sendEvent but uses a different event name;
     * extendValue may be null.
     */
    private static void sendPreviewPageEvent(String actionName, JSONObject extendValue, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{actionName, extendValue, videoChat}, null, changeQuickRedirect, true, 42467, new Class[]{String.class, JSONObject.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{actionName, extendValue, videoChat}, null, changeQuickRedirect, true, 42467, new Class[]{String.class, JSONObject.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("action_name", actionName);
            // A null extendValue leaves the key out, which is the path sendClickSpeakerEvent
            // takes.
            if (extendValue != null) {
                params.put("extend_value", extendValue);
            }
            StatisticsUtils.sendEvent("vc_meeting_page_preview", params, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 点击设备图标
     *
     * @param audioType
     * @param isConnected
     */
    public static void sendClickSpeakerEvent(MeetingAudioManager.AudioType audioType, boolean isConnected, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{audioType, new Byte(isConnected ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42468, new Class[]{MeetingAudioManager.AudioType.class, boolean.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioType, new Byte(isConnected ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42468, new Class[]{MeetingAudioManager.AudioType.class, boolean.class, VideoChat.class}, Void.TYPE);
            return;
        }
        // getAudioTypeName is called twice with the same arguments, once for this debug log and
        // once for the action name.
        Logger.d("CallingPageEvent", "[sendClickSpeakerEvent] " + MeetingAudioManager.getAudioTypeName(audioType, isConnected));
        // The audio type name itself becomes the action name and no extend_value is attached, so
        // the event carries only {"action_name": <type name>}.
        sendPreviewPageEvent(MeetingAudioManager.getAudioTypeName(audioType, isConnected), null, videoChat);
    }

    /**
     * 音频源类型变更了
     *
     * @param preAudioType
     * @param preIsConnected
     * @param nowAudioType
     * @param nowIsConnected
     */
    public static void sendAudioTypeChangedEvent(MeetingAudioManager.AudioType preAudioType, boolean preIsConnected,
                                                 MeetingAudioManager.AudioType nowAudioType, boolean nowIsConnected, VideoChat videoChat) {
        // Both booleans are boxed as Byte 1 or 0 in the argument array, in the same order that the
        // Class array lists them.
        if (MossProxy.iS(new Object[]{preAudioType, new Byte(preIsConnected ? (byte) 1 : (byte) 0), nowAudioType, new Byte(nowIsConnected ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42469, new Class[]{MeetingAudioManager.AudioType.class, boolean.class, MeetingAudioManager.AudioType.class, boolean.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{preAudioType, new Byte(preIsConnected ? (byte) 1 : (byte) 0), nowAudioType, new Byte(nowIsConnected ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42469, new Class[]{MeetingAudioManager.AudioType.class, boolean.class, MeetingAudioManager.AudioType.class, boolean.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Both the from and after values are name strings from getAudioTypeName, so a switch
            // is recorded as a pair of names under "voice_source_changed".
            jsonObject.put("from_voice_source", MeetingAudioManager.getAudioTypeName(preAudioType, preIsConnected));
            jsonObject.put("after_voice_source", MeetingAudioManager.getAudioTypeName(nowAudioType, nowIsConnected));
            sendPreviewPageEvent("voice_source_changed", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击更多，但是音频源类型没变
     */
    public static void sendAudioTypeUnchangedEvent(MeetingAudioManager.AudioType preAudioType, boolean preIsConnected, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{preAudioType, new Byte(preIsConnected ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42470, new Class[]{MeetingAudioManager.AudioType.class, boolean.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{preAudioType, new Byte(preIsConnected ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42470, new Class[]{MeetingAudioManager.AudioType.class, boolean.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("from_voice_source", MeetingAudioManager.getAudioTypeName(preAudioType, preIsConnected));
            // after_voice_source is the integer 0 here rather than a name string, unlike in the
            // changed event, where both fields are strings.
            jsonObject.put("after_voice_source", 0);
            sendPreviewPageEvent("voice_source_unchanged", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
