/*
 * Builds a call-type VideoChat that has no server id yet, only a random creating id. It sends a
 * create event through MeetingManager, which starts a meeting for that create id and can later
 * find it by it. The launch params travel with the event as extra info.
 */
package com.ss.android.vc.meeting.framework.manager;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatLaunchParams;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.MessageExtraInfo;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;

import java.util.UUID;

/**
 * Starts a one-to-one call from the launch params of the chat or contact it comes from.
 */
public final class CreateMeetingUtil {

    private static final String TAG = "CreateMeetingUtil@";

    private CreateMeetingUtil() {
    }

    public static void create(VideoChatLaunchParams params) {
        // Null params log an error and start nothing.
        if (params == null) {
            Logger.e(TAG, "[create] params is null");
            return;
        }
        VideoChat videoChat = new VideoChat();
        // A fresh UUID on each call, so each create gets its own meeting in MeetingManager's
        // lookup.
        videoChat.setCreatingId(UUID.randomUUID().toString());
        videoChat.setType(VideoChat.Type.CALL);
        // Voice or video comes from the params; the type is CALL either way.
        videoChat.setVoiceCall(params.isVoiceCall);
        MessageExtraInfo info = new MessageExtraInfo();
        info.setVideoChatLaunchParams(params);
        Logger.i(TAG, "[create] creatingId = " + videoChat.getCreatingId());
        MeetingManager.getInstance().sendMessage(MessageArgs.create()
                .setEvent(SmEvents.EVENT_CREATE)
                .setEventSource(EventSource.EVENT_MANAGER)
                .setVideoChat(videoChat)
                .setMessageExtraInfo(info));
    }
}
